package app.actions;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

/** The "yes" of the logout prompt: closes the prompt and logs the user out to the login screen. */
public final class LogoutClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final Dialog dialog;
    public final int mode;

    public LogoutClickListener(FragmentActivity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtils.logoutUser(activity);
    }
}
