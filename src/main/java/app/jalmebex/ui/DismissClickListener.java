/*
 * Handles clicks on the auto-play dialog's container and fab button by stopping the countdown,
 * pressing play on the host player and closing the dialog. kind tells the two listeners apart,
 * though both branches run the same steps.
 */
package app.jalmebex.ui;

import android.app.Dialog;
import android.view.View;

import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AutoPlayDialogFragment fragment;

    public DismissClickListener(AutoPlayDialogFragment autoPlayDialogFragment, int i) {
        this.kind = i;
        this.fragment = autoPlayDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AutoPlayDialogFragment autoPlayDialogFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AutoPlayDialogFragment.REQUEST_CODE;
                // stopCountdown runs before the play call and the dismiss, so the countdown is
                // halted by the time the player is told to play.
                autoPlayDialogFragment.getViewModel().stopCountdown();
                PlayerHost playerHost = autoPlayDialogFragment.hostActivity;
                if (playerHost != null) {
                    ((StreamExoIJKPlayerActivity) playerHost).clickPlayButton();
                }
                Dialog dialog = autoPlayDialogFragment.getDialog();
                if (dialog != null) {
                    // getDialog() can be null when the fragment is not shown as a dialog; then
                    // nothing is dismissed.
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                int i3 = AutoPlayDialogFragment.REQUEST_CODE;
                autoPlayDialogFragment.getViewModel().stopCountdown();
                PlayerHost playerHost2 = autoPlayDialogFragment.hostActivity;
                if (playerHost2 != null) {
                    ((StreamExoIJKPlayerActivity) playerHost2).clickPlayButton();
                }
                Dialog dialog2 = autoPlayDialogFragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
