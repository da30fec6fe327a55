/*
 * Pairs a RelativeLayout root with the YouTubePlayerView inside it. The constructor stores both,
 * and getRoot returns the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YoutubePlayerBinding implements a5.a_2 {

    public final RelativeLayout root;

    public final YouTubePlayerView player;

    public YoutubePlayerBinding(RelativeLayout relativeLayout, YouTubePlayerView youtubePlayerView) {
        this.root = relativeLayout;
        this.player = youtubePlayerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
