/*
 * Handles a choice made in a picker dialog on the catch-up screen: the chosen value is passed to
 * filterByDate, then the dialog is dismissed.
 */
package app.ui;

import android.app.Dialog;

import app.callbacks.ProfileActions;
import com.velbevel.devplayer.activities.CatchUpActivity;
import com.google.android.material.internal.k_2;

public final class CategoryPickerListener implements ProfileActions {
    public final CatchUpActivity activity;
    public final Dialog dialog;

    public CategoryPickerListener(CatchUpActivity catchUpActivity, Dialog dialog) {
        this.activity = catchUpActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onTypeSelected(String type) {
        k_2.p(type, "type");
        // Filtering runs before dismiss, so the dialog stays open until filterByDate returns.
        this.activity.filterByDate(type);
        this.dialog.dismiss();
    }
}
