package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * The YouTube trailer player a detail screen keeps once the player view is ready (the youtube
 * player library's YouTubePlayer).
 */
public interface PlayerController extends YouTubePlayer {
}
