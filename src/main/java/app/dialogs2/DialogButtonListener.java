/*
 * Maps a dialog button to a numbered choice: choiceType 0 reports 3, 1 reports 2 and any other
 * value reports 1 to the callback, and every case then dismisses the dialog.
 */
package app.dialogs2;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.internal.k_2;

import app.callbacks.DialogChoiceListener;
import app.player.StreamPlaybackCommands;

public final class DialogButtonListener implements View.OnClickListener {
    public final int choiceType;
    public final DialogChoiceListener callback;
    public final Dialog dialog;

    /**
     * The StreamPlaybackCommands is stored as a DialogChoiceListener, so it must implement that
     * interface.
     */
    public DialogButtonListener(StreamPlaybackCommands commands, Dialog dialog, int choiceType) {
        this.choiceType = choiceType;
        this.callback = commands;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = choiceType;
        DialogChoiceListener dialogChoiceListener = this.callback;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                k_2.p(dialog, "$dialog");
                // With a null callback no choice is reported, but the dialog still closes.
                if (dialogChoiceListener != null) {
                    dialogChoiceListener.onChoice(3);
                }
                dialog.dismiss();
                return;
            case 1:
                k_2.p(dialog, "$dialog");
                if (dialogChoiceListener != null) {
                    dialogChoiceListener.onChoice(2);
                }
                dialog.dismiss();
                return;
            default:
                k_2.p(dialog, "$dialog");
                if (dialogChoiceListener != null) {
                    dialogChoiceListener.onChoice(1);
                }
                dialog.dismiss();
                return;
        }
    }
}
