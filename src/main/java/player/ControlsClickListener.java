package player;

import android.view.View;

import app.player.PlayerControlsManager;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;

/**
 * The exo player's control-bar clicks, built as (controls, mode) in ExoPlayerActivity.setupControls.
 * mode 0 channel menu, 1 next, 2 previous, 3 back, 4 aspect ratio, 5 unlock. The screen is
 * reached through controls.playbackEvents, which setupControls sets to the ExoPlayerActivity (as
 * ControlClickAction reads it).
 */
public final class ControlsClickListener implements View.OnClickListener {
    public final PlayerControlsManager controls;
    public final int mode;

    public ControlsClickListener(PlayerControlsManager controls, int mode) {
        this.controls = controls;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerActivity activity = (ExoPlayerActivity) this.controls.playbackEvents;
        switch (this.mode) {
            case 0:
                // What the MENU key does: ExoPlayerActivity.onKeyDown hands it to onOkPressed.
                activity.onOkPressed();
                return;
            case 1:
                activity.playNextItem();
                return;
            case 2:
                activity.playPreviousItem();
                return;
            case 3:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                activity.onZoomClick();
                return;
            case 5:
                // Unlocks the controls (the lock button of ControlClickAction type 3 locked them).
                this.controls.toggleControllerLock();
                return;
            default:
                // No caller builds another mode.
        }
    }
}
