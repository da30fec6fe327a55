package app.player;

import android.content.DialogInterface;

/** The track selection dialog was closed: the controls may show it again. */
public final class TrackDialogCallback implements DialogInterface.OnDismissListener {
    private final PlayerControlsManager controls;

    public TrackDialogCallback(PlayerControlsManager controls) {
        this.controls = controls;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controls.setSubtitleShown(false);
    }
}
