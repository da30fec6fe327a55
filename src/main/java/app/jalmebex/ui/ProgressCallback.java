/*
 * Callback for AutoPlayDialogFragment's two LiveData observers. Kind 0 reacts to autoPlayNext by
 * pressing play on the host and closing the dialog, and kind 1 moves the fab's progress to each
 * emitted value. It always returns Unit.
 */
package app.jalmebex.ui;

import android.app.Dialog;

import app.databinding.AutoPlayDialogLayoutBinding;

import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

public final class ProgressCallback extends sc.j_2 implements rc.l_2 {
    public final int kind;
    public final AutoPlayDialogFragment fragment;

    public ProgressCallback(AutoPlayDialogFragment autoPlayDialogFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = autoPlayDialogFragment;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = gc.j_2.a;
        int i = this.kind;
        AutoPlayDialogFragment autoPlayDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // The emitted value is not read, so any autoPlayNext emission, TRUE or FALSE,
                // leads to play and dismiss.
                PlayerHost playerHost = autoPlayDialogFragment.hostActivity;
                if (playerHost != null) {
                    ((StreamExoIJKPlayerActivity) playerHost).clickPlayButton();
                }
                Dialog dialog = autoPlayDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                // progressLiveData must emit Float values; each one goes straight to the fab
                // button without range checks.
                float floatValue = ((Float) obj).floatValue();
                a5.a_2 viewBinding = autoPlayDialogFragment.binding;
                AutoPlayDialogLayoutBinding autoPlayDialogLayoutBinding = (AutoPlayDialogLayoutBinding) viewBinding;
                autoPlayDialogLayoutBinding.fabButton.setProgress(floatValue);
                break;
        }
        return unit;
    }
}
