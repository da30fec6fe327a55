/*
 * Handles clicks on the account-info screen. The action is chosen by a clickId fixed at
 * construction: ids 0 and 1 both hand the click to the activity's back-press dispatcher, and any
 * other id launches a LogViewModelTask on the log view model's scope with true as its flag.
 */
package app.ui;

import android.view.View;

import app.config.AppConfig;
import app.viewmodel.jobs.LogViewModelTask;
import com.velbevel.devplayer.activities.AccountInfoActivity;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.material.internal.k_2;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final int clickId;
    public final AccountInfoActivity activity;

    public AccountInfoClickListener(AccountInfoActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // One class serves several buttons through clickId, and any id other than 0 or 1 falls
        // through to the default branch.
        switch (this.clickId) {
            case 0:
                AccountInfoActivity activity1 = this.activity;
                int i = AccountInfoActivity.defaultIndex;
                k_2.p(activity1, "this$0");
                activity1.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                AccountInfoActivity activity2 = this.activity;
                int i2 = AccountInfoActivity.defaultIndex;
                k_2.p(activity2, "this$0");
                activity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                AccountInfoActivity activity3 = this.activity;
                int i3 = AccountInfoActivity.defaultIndex;
                k_2.p(activity3, "this$0");
                // The task is built against the LogViewModel that viewModel.getValue() returns,
                // and it is launched on that model's own scope.
                LogViewModel logVm = (LogViewModel) activity3.viewModel.getValue();
                k_2.N(AppConfig.getScope(logVm), new LogViewModelTask(logVm, null, true));
                return;
        }
    }
}
