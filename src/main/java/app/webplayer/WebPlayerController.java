package app.webplayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import app.player.PlayerController;

/**
 * A ready YouTube player (target) driven by the names of its page's script functions, as the
 * library's web player calls them: pauseVideo, playVideo, loadVideo / cueVideo (id, start
 * seconds), seekTo (seconds), mute, unMute.
 */
public class WebPlayerController implements PlayerController {
    public final YouTubePlayer target;

    public WebPlayerController(YouTubePlayer target) {
        this.target = target;
    }

    public void callFunction(YouTubePlayer player, String function, Object[] args) {
        switch (function) {
            case "pauseVideo":
                player.pause();
                return;
            case "playVideo":
                player.play();
                return;
            case "loadVideo":
                player.loadVideo((String) args[0], ((Number) args[1]).floatValue());
                return;
            case "cueVideo":
                player.cueVideo((String) args[0], ((Number) args[1]).floatValue());
                return;
            case "seekTo":
                player.seekTo(((Number) args[0]).floatValue());
                return;
            case "mute":
                player.mute();
                return;
            case "unMute":
                player.unMute();
                return;
            default:
                throw new IllegalArgumentException("No player function " + function);
        }
    }
}
