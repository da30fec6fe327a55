package app.player;

import android.content.DialogInterface;

/**
 * The audio track list's cancel listener (PlayerControlsManager.showAudioTrackDialog): a list left
 * with back or a tap outside keeps the current audio; the list's dismiss listener
 * (DispatchingCallback) brings the controls back.
 */
public final class CatchUpPresenterOption implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
