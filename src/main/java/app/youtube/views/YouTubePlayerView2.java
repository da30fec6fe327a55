package app.youtube.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/**
 * The web player behind a YouTube player bridge, as the bridge's callbacks see it: the player
 * instance and the listeners it reports to (the youtube player library's
 * YouTubePlayerBridge.YouTubePlayerBridgeCallbacks).
 */
public interface YouTubePlayerView2 extends YouTubePlayerBridge.YouTubePlayerBridgeCallbacks {
}
