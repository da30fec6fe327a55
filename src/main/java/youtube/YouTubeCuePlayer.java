package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * A detail screen's hold on its trailer's YouTube player once it is ready (the library's
 * YouTubePlayer): a later trailer is cued in the same player instead of initialising the view
 * again.
 */
public class YouTubeCuePlayer {
    public final YouTubePlayer player;

    public YouTubeCuePlayer(YouTubePlayer player) {
        this.player = player;
    }

    public final void cueVideo(String videoId, float startSeconds) {
        player.cueVideo(videoId, startSeconds);
    }
}
