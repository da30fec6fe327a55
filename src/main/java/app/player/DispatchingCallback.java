package app.player;

import android.content.DialogInterface;

/**
 * The audio track list's dismiss listener (PlayerControlsManager.showAudioTrackDialog): when the
 * list closes, the controller comes back with focus on its button.
 */
public final class DispatchingCallback implements DialogInterface.OnDismissListener {
    public final PlayerControlsManager controls;

    public DispatchingCallback(PlayerControlsManager controls) {
        this.controls = controls;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controls.focusControls();
    }
}
