/*
 * Click listener with two fixed behaviours chosen by constructor: the
 * Dialog-and-BaseInjectedActivity constructor sets action 0, which closes the dialog and ends the
 * app, and the Activity-and-Dialog constructor sets action 1, which opens this app's system
 * settings page, shows a grant_the_permission toast and closes the dialog.
 */
package app.dialogs2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.ui.BaseInjectedActivity;
import app.ui.PlayerSettings;

public final class CategoryPicker implements View.OnClickListener {
    public final int action;
    public final Activity activity;
    public final Dialog dialog;

    public CategoryPicker(Activity activity, Dialog dialog) {
        this.action = 1;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        switch (action) {
            case 0:
                // Shutdown order: the dialog goes first, then the activities of the task and the
                // task itself, then the process is killed and System.exit is called. The throw
                // runs only if exit returns and keeps this case from falling through.
                k_2.p(dialog, "$dialog");
                k_2.p(activity, "$context");
                dialog.dismiss();
                activity.finishAffinity();
                activity.finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                k_2.p(activity, "$context");
                k_2.p(dialog, "$dialog");
                try {
                    // The package URI targets this app's own details page; request code 200 comes
                    // back to the activity's result handler.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, 200);
                    String string = activity.getString(R.string.grant_the_permission);
                    // The toast is shown only for a non-empty string.
                    if (!(string == null || string.length() == 0)) {
                        // Touches DialogDefaults before the toast is shown
                        int defaultValue = DialogDefaults.defaultValue;
                        PlayerSettings.makeCustomToast(activity, 3000, 2, string).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
        }
    }

    public CategoryPicker(Dialog dialog, BaseInjectedActivity activity) {
        this.action = 0;
        this.dialog = dialog;
        this.activity = activity;
    }
}
