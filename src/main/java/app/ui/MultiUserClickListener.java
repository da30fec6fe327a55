/*
 * Click handler for the multi-user screen whose behavior is picked by the action number given at
 * construction. Actions 0 and 1 both open EnterActivity. Any other value opens BackUpActivity with
 * the action string "restore" through the activity's resultLauncher, so the result comes back to
 * MultiUserActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.google.android.material.internal.k_2;

public final class MultiUserClickListener implements View.OnClickListener {

    public final int action;

    public final MultiUserActivity activity;

    public MultiUserClickListener(MultiUserActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MultiUserActivity activity = this.activity;
        // The number is not range-checked: anything other than 0 or 1, for example 2 or -1, takes
        // the restore path.
        switch (action) {
            case 0: {
                int i = MultiUserActivity.defaultValue;
                k_2.p(activity, "this$0");
                activity.startActivity(new Intent(activity, EnterActivity.class));
                break;
            }
            case 1: {
                int i = MultiUserActivity.defaultValue;
                k_2.p(activity, "this$0");
                activity.startActivity(new Intent(activity, EnterActivity.class));
                break;
            }
            default: {
                int i = MultiUserActivity.defaultValue;
                k_2.p(activity, "this$0");
                Intent intent = new Intent(activity, BackUpActivity.class);
                intent.setAction("restore");
                // Goes through resultLauncher rather than startActivity so MultiUserActivity
                // receives BackUpActivity's result.
                activity.resultLauncher.launch(intent);
                break;
            }
        }
    }
}
