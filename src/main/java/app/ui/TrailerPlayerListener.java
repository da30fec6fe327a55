package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;

import player.CustomPlayerUIController;
import wa.e_2;

/**
 * The trailer view's listener on the detail screens, built as (screen, lifecycle owner, view,
 * mode): mode 0 the movie screen, 1 the series screen. When the player is ready the screen keeps
 * it (so a later trailer is cued in it) and the item's trailer is loaded, playing at once while
 * the screen is resumed.
 */
public final class TrailerPlayerListener extends AbstractYouTubePlayerListener {
    public final Object screen;
    public final LifecycleOwner lifecycleOwner;
    public final YouTubePlayerView view;
    public final int mode;

    public TrailerPlayerListener(Object screen, LifecycleOwner lifecycleOwner, YouTubePlayerView view, int mode) {
        this.screen = screen;
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onReady(@NonNull YouTubePlayer youTubePlayer) {
        StreamDataModel item;
        if (mode == 0) {
            MovieDetailActivity activity = (MovieDetailActivity) screen;
            activity.youTubePlayer = new e_2(youTubePlayer);
            item = activity.streamData;
        } else {
            SeriesDetailActivity activity = (SeriesDetailActivity) screen;
            activity.customPlayerUiController = new CustomPlayerUIController(youTubePlayer);
            item = activity.streamData;
        }
        String trailer = item != null ? item.getYoutubeTrailer() : null;
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycleOwner.getLifecycle(), trailer == null ? "" : trailer, 0.0f);
    }
}
