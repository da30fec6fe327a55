package app.trackselection;

import android.content.DialogInterface;
import android.view.View;

/**
 * The track dialog's buttons, built as {@code new ClickHandlerController(dialog, mode)}: mode 0
 * cancel closes the dialog; mode 1 OK hands the choice to the dialog's positive listener first.
 */
public final class ClickHandlerController implements View.OnClickListener {
    private final TrackSelectionDialog dialog;
    private final int mode;

    public ClickHandlerController(TrackSelectionDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            dialog.positiveListener.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
        }
        dialog.dismiss();
    }
}
