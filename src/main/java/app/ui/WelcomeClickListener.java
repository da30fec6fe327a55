/*
 * Click handler for the welcome screen whose target is chosen by the index given at construction.
 * Indexes 0 to 3 each start one activity: M3uLogActivity, EnterActivity, MainActivity or
 * VPNConnectActivity, in that order. Any other index goes back through the activity's back-press
 * dispatcher.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.M3uLogActivity;
import com.velbevel.devplayer.activities.WelcomeActivity;
import com.velbevel.devplayer.ndplayer.activities.MainActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import com.google.android.material.internal.k_2;

public final class WelcomeClickListener implements View.OnClickListener {

    public final int index;

    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int index) {
        this.index = index;
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        WelcomeActivity activity = this.activity;
        // Example: index 2 starts MainActivity, while index 4 or -1 triggers a back press instead
        // of opening a screen.
        switch (index) {
            case 0: {
                int defaultValue = WelcomeActivity.DEFAULT_VALUE;
                k_2.p(activity, "this$0");
                activity.startActivity(new Intent(activity, M3uLogActivity.class));
                break;
            }
            case 1: {
                int defaultValue = WelcomeActivity.DEFAULT_VALUE;
                k_2.p(activity, "this$0");
                activity.startActivity(new Intent(activity, EnterActivity.class));
                break;
            }
            case 2: {
                int defaultValue = WelcomeActivity.DEFAULT_VALUE;
                k_2.p(activity, "this$0");
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            case 3: {
                int defaultValue = WelcomeActivity.DEFAULT_VALUE;
                k_2.p(activity, "this$0");
                activity.startActivity(new Intent(activity, VPNConnectActivity.class));
                break;
            }
            default: {
                int defaultValue = WelcomeActivity.DEFAULT_VALUE;
                k_2.p(activity, "this$0");
                // Going through the dispatcher runs any registered back callbacks before the
                // default back behavior.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
