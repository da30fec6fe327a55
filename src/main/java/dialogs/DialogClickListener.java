package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.util.AppUtils;

/**
 * The "OK" of the local-media screen's rate-us dialog (kind 0): the dialog closes and the app's
 * store listing opens.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AppUtils.openPlayStoreListing(activity);
    }
}
