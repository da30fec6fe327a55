package wa;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * The YouTube player library's YouTubePlayer under its shrunk name, as the movie screen holds it
 * once its trailer player is ready.
 */
public class e_2 extends player.AccountInfoComponent {
    public e_2(YouTubePlayer player) {
        super(player);
    }
}
