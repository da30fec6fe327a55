/*
 * One click handler shared by several controls of AppUpdateActivity, with kind selecting the
 * action. Kinds 0 and 1, and any value other than 0, 1 or 2, send a back press through the
 * activity's OnBackPressedDispatcher. Kind 2 opens the store listing through AppUtils when the
 * activity's checkingUpdate flag is true, and otherwise calls checkForUpdate.
 */
package app.ui;

import android.view.View;

import com.velbevel.devplayer.activities.AppUpdateActivity;
import com.google.android.material.internal.k_2;
import app.util.AppUtils;

public final class ClickListener implements View.OnClickListener {

    public final AppUpdateActivity activity;
    public final int kind;

    public ClickListener(AppUpdateActivity appUpdateActivity, int kind) {
        this.kind = kind;
        this.activity = appUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppUpdateActivity appUpdateActivity = this.activity;
        switch (kind) {
            case 0:
                int defaultFlag = AppUpdateActivity.DEFAULT_FLAG;
                k_2.p(appUpdateActivity, "this$0");
                appUpdateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int defaultFlag2 = AppUpdateActivity.DEFAULT_FLAG;
                k_2.p(appUpdateActivity, "this$0");
                appUpdateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                int defaultFlag3 = AppUpdateActivity.DEFAULT_FLAG;
                k_2.p(appUpdateActivity, "this$0");
                // The same control does two things depending on this flag: with it set the listing
                // opens, with it clear an update check starts.
                if (appUpdateActivity.checkingUpdate) {
                    AppUtils.openPlayStoreListing(appUpdateActivity);
                    return;
                } else {
                    appUpdateActivity.checkForUpdate();
                    return;
                }
            // Any kind outside 0 to 2, negative values included, also falls back to a back press,
            // so an unexpected kind still has an effect.
            default:
                int defaultFlag4 = AppUpdateActivity.DEFAULT_FLAG;
                k_2.p(appUpdateActivity, "this$0");
                appUpdateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
