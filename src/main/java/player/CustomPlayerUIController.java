package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtube.YouTubeCuePlayer;

/**
 * The series screen's name for its ready trailer player (see YouTubeCuePlayer).
 */
public class CustomPlayerUIController extends YouTubeCuePlayer {
    public CustomPlayerUIController(YouTubePlayer player) {
        super(player);
    }
}
