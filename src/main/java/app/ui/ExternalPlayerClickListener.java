/*
 * Handles clicks for the added-external-player screen. The action code chosen at construction
 * decides the response: 2 sends a back press through the activity's dispatcher, and every other
 * value opens the external player list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;
import com.google.android.material.internal.k_2;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; any value other than 2, including ones outside 0 to 2, reaches a branch
     * that opens the list.
     */
    public final int action;
    public final AddedExternalPlayerActivity activity;

    public ExternalPlayerClickListener(AddedExternalPlayerActivity addedExternalPlayerActivity, int action) {
        this.action = action;
        this.activity = addedExternalPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int index = AddedExternalPlayerActivity.DEFAULT_INDEX;
                k_2.p(this.activity, "this$0");
                // An explicit Intent for ShowExternalPlayerListActivity, started from this
                // activity so the list opens on top of it.
                this.activity.startActivity(new Intent(this.activity, ShowExternalPlayerListActivity.class));
                break;
            }
            case 1: {
                int index = AddedExternalPlayerActivity.DEFAULT_INDEX;
                k_2.p(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, ShowExternalPlayerListActivity.class));
                break;
            }
            case 2: {
                int index = AddedExternalPlayerActivity.DEFAULT_INDEX;
                k_2.p(this.activity, "this$0");
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the activity's default back behavior.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                int index = AddedExternalPlayerActivity.DEFAULT_INDEX;
                k_2.p(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, ShowExternalPlayerListActivity.class));
                break;
            }
        }
    }
}
