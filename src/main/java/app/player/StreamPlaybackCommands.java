/*
 * Acts on the stream player's dialog choices. Action 1 clears the shared seekTime to 0 and then
 * plays the current stream, action 2 plays it with seekTime left as it is, action 3 behaves like a
 * back press, and any other value is ignored.
 */
package app.player;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import app.callbacks.DialogChoiceListener;
import app.ui.PlayerSettings;

public final class StreamPlaybackCommands implements DialogChoiceListener {

    public final StreamExoIJKPlayerActivity activity;

    public StreamPlaybackCommands(StreamExoIJKPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCommand(int action) {
        StreamExoIJKPlayerActivity activity = this.activity;
        if (action != 1) {
            if (action != 2) {
                if (action == 3) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                // ExoPlayerActivity.seekTime is not touched here, so whatever value it already
                // holds is kept for this play.
                activity.playCurrentStream();
            }
        } else {
            PlayerSettings playerHelper = ExoPlayerActivity.playerHelper;
            ExoPlayerActivity.seekTime = 0L;
            activity.playCurrentStream();
        }
    }
}
