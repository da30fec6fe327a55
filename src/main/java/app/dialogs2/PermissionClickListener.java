package app.dialogs2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The "yes" of two dialogs; the argument order tells them apart. (backup screen, dialog): the
 * storage permission was refused for good, so the app's system settings page opens where it can
 * be granted. (dialog, screen): the exit dialog, so the app's screens close.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final boolean exit;

    public PermissionClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.exit = false;
    }

    public PermissionClickListener(Dialog dialog, Activity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.exit = true;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (exit) {
            activity.finishAffinity();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
