package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/**
 * The bridge between the YouTube web player's script and its listeners (the youtube player
 * library's YouTubePlayerBridge): playerOwner is the web player whose listeners hear each event.
 */
public final class YouTubePlayerCallbacks {
    public final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks playerOwner;

    public YouTubePlayerCallbacks(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks playerOwner) {
        this.playerOwner = playerOwner;
    }
}
