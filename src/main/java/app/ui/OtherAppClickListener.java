/*
 * Click handler for the other-apps screen whose action is fixed by clickId at construction. Ids 0,
 * 1 and 2 each pass one of the activity's package-name fields to ViewUtils.openApp, and any other
 * id hands the click to the activity's back-press dispatcher.
 */
package app.ui;

import android.view.View;

import app.views.ViewUtils;
import com.velbevel.devplayer.activities.OtherAppActivity;
import com.google.android.material.internal.k_2;

public final class OtherAppClickListener implements View.OnClickListener {
    public final int clickId;
    public final OtherAppActivity activity;

    public OtherAppClickListener(OtherAppActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mapping: 0 opens ndPlayerPackage, 1 opens personalDiaryPackage and 2 opens
        // liveAppPackage; a listener built with 3 or -1 goes back instead.
        switch (this.clickId) {
            case 0:
                OtherAppActivity activity = this.activity;
                int i = OtherAppActivity.defaultValue;
                k_2.p(activity, "this$0");
                ViewUtils.openApp(activity, activity.ndPlayerPackage);
                return;
            case 1:
                OtherAppActivity activity2 = this.activity;
                int i2 = OtherAppActivity.defaultValue;
                k_2.p(activity2, "this$0");
                ViewUtils.openApp(activity2, activity2.personalDiaryPackage);
                return;
            case 2:
                OtherAppActivity activity3 = this.activity;
                int i3 = OtherAppActivity.defaultValue;
                k_2.p(activity3, "this$0");
                ViewUtils.openApp(activity3, activity3.liveAppPackage);
                return;
            default:
                OtherAppActivity activity4 = this.activity;
                int i4 = OtherAppActivity.defaultValue;
                k_2.p(activity4, "this$0");
                activity4.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
