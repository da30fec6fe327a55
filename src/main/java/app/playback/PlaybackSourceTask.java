/*
 * When the action is confirmed, fills the DownloadCompletionHandler's url, extension, id and title
 * from the stream, or from the episode when there is no stream, then calls its startDownload with
 * the context. The stream takes precedence when both are set, and nothing happens when both are
 * null. Cancel does nothing.
 */
package app.playback;

import android.content.Context;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

import app.callbacks.ActionCallback;
import app.text.MiscUtils;
import app.util2.AppUtils;

public final class PlaybackSourceTask implements ActionCallback {
    public final StreamDataModel stream;
    public final DownloadCompletionHandler source;
    public final Context context;
    public final EpisodeSeasonModel episode;

    public PlaybackSourceTask(StreamDataModel stream,
                            DownloadCompletionHandler source,
                            Context context,
                            EpisodeSeasonModel episode) {
        this.stream = stream;
        this.source = source;
        this.context = context;
        this.episode = episode;
    }

    @Override
    public void onConfirm() {
        if (this.stream != null) {
            source.url = AppUtils.buildStreamUrl(this.stream);
            String containerExtension = this.stream.getContainerExtension();
            // A missing extension defaults to ".mp4" and a missing stream id to "0", so source.id
            // is never null after this branch.
            source.extension = containerExtension == null ? ".mp4" : containerExtension;
            String streamId = this.stream.getStreamId();
            source.id = streamId == null ? "0" : streamId;
            // Title falls back to the id, then to the URL
            String name = this.stream.getName();
            // A null name uses the id just stored; for example stream id "123" with no name gives
            // the title "123".
            if (name == null) {
                name = source.id;
                if (name == null) {
                    name = source.url;
                }
            }
            source.title = name;
            // Only a non-empty title is rewritten, for example "My Show" becomes "My_Show".
            if (name.length() > 0) {
                source.title = MiscUtils.replace(source.title, " ", "_");
            }
            source.startDownload(context);
        } else if (this.episode != null) {
            // The episode branch builds its url with a separate helper but uses the same ".mp4"
            // default as streams.
            source.url = AppUtils.buildEpisodeUrl(this.episode);
            String containerExtension = this.episode.getContainerExtension();
            source.extension = containerExtension != null ? containerExtension : ".mp4";
            source.id = String.valueOf(this.episode.getId());
            String title = this.episode.getTitle();
            if (title == null) {
                title = source.id;
                if (title == null) {
                    title = source.url;
                }
            }
            source.title = title;
            // For example "Ep - One" becomes "Ep__One", because each space becomes an underscore
            // before the dash is removed.
            if (title.length() > 0) {
                // Spaces become underscores, dashes are dropped
                source.title = MiscUtils.replace(MiscUtils.replace(source.title, " ", "_"), "-", "");
            }
            source.startDownload(context);
        }
    }

    @Override
    public void onCancel() {}
}
