package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtube.YouTubeCuePlayer;

/**
 * The movie screen's name for its ready trailer player (see YouTubeCuePlayer); c cues a video.
 */
public class AccountInfoComponent extends YouTubeCuePlayer {
    public AccountInfoComponent(YouTubePlayer player) {
        super(player);
    }

    public final void c(String videoId, float startSeconds) {
        cueVideo(videoId, startSeconds);
    }
}
