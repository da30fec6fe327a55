package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * A detail screen's hold on its trailer's YouTube player once it is ready (the library's
 * YouTubePlayer): a later trailer is cued in the same player instead of initialising the view
 * again. It is the screen's PlayerController too, driven through WebPlayerController's calls.
 */
public class YouTubeCuePlayer extends app.webplayer.WebPlayerController {
    public final YouTubePlayer player;

    public YouTubeCuePlayer(YouTubePlayer player) {
        super(player);
        this.player = player;
    }

    public final void cueVideo(String videoId, float startSeconds) {
        player.cueVideo(videoId, startSeconds);
    }
}
