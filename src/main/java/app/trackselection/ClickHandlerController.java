package app.trackselection;

import android.content.DialogInterface;
import android.view.View;

/**
 * TrackSelectionDialog's two buttons, built as (dialog, mode). mode 0 (cancel) closes the dialog;
 * mode 1 (OK) hands the choice to the dialog's positive listener, then closes it.
 */
public final class ClickHandlerController implements View.OnClickListener {
    public final TrackSelectionDialog dialog;
    public final int mode;

    public ClickHandlerController(TrackSelectionDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.positiveListener.onClick(this.dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
                this.dialog.dismiss();
                return;
            default:
                // No caller builds another mode.
        }
    }
}
