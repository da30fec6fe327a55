package app.player;

/**
 * The YouTube trailer player a detail screen keeps once the player view is ready (a
 * WebPlayerController over the youtube player library's YouTubePlayer).
 */
public interface PlayerController {
}
