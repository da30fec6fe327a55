/*
 * Looks up the views of one episode row once, when the row is inflated, so EpisodeAdapter can fill
 * them on every bind without searching again. Either episode layout may lack some of these ids, in
 * which case findViewById leaves that field null, which is why EpisodeAdapter checks each field
 * before using it.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    /**
     * The owning adapter, through which binding reaches the context and the fallback images.
     */
    public final EpisodeAdapter adapter;
    public final ImageView downloadIcon;
    public final TextView duration;
    public final TextView episodeNumber;
    public final TextView plot;
    public final ImageView poster;
    public final TextView releaseDate;
    public final TextView seasonNumber;
    public final TextView title;

    public EpisodeViewHolder(EpisodeAdapter episodeAdapter, View view) {
        super(view);

        this.adapter = episodeAdapter;
        this.title = (TextView) view.findViewById(R.id.tvTitle);
        this.seasonNumber = (TextView) view.findViewById(R.id.textSeasonNumber);
        this.episodeNumber = (TextView) view.findViewById(R.id.textEpisodeNumber);
        this.duration = (TextView) view.findViewById(R.id.tv_episode_duration);
        this.plot = (TextView) view.findViewById(R.id.tv_plot);
        this.releaseDate = (TextView) view.findViewById(R.id.tv_episode_release_date);
        this.poster = (ImageView) view.findViewById(R.id.img);
        this.downloadIcon = (ImageView) view.findViewById(R.id.ivDownload);

    }

}
