package host;

import androidx.media3.common.MediaItem;

import app.player.PlayerControlsManager;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;

/** What a player screen handed media3: the URI of the exo player's current media item (null without one). */
public final class PlayerProbe {

    private PlayerProbe() {
    }

    public static String mediaUri(ExoPlayerActivity activity) {
        PlayerControlsManager controls = activity.getViewModel().holder;
        if (controls == null || controls.player == null) {
            return null;
        }
        MediaItem item = controls.player.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
    }
}
