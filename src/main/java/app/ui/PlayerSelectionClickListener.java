/*
 * Handles clicks for PlayerSelectionActivity, with index picking the action: 0 goes back through
 * the activity's OnBackPressedDispatcher, and 1 or any other value opens
 * ShowExternalPlayerListActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;

public final class PlayerSelectionClickListener implements View.OnClickListener {
    public final int index;
    public final PlayerSelectionActivity activity;

    public PlayerSelectionClickListener(PlayerSelectionActivity playerSelectionActivity, int index) {
        this.index = index;
        this.activity = playerSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int defaultInt = PlayerSelectionActivity.defaultInt;
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's default back handling.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int defaultInt = PlayerSelectionActivity.defaultInt;
                this.activity.startActivity(new Intent(this.activity, ShowExternalPlayerListActivity.class));
                return;
            }
            // Index 2 and beyond, and negative values, behave exactly like 1.
            default: {
                int defaultInt = PlayerSelectionActivity.defaultInt;
                this.activity.startActivity(new Intent(this.activity, ShowExternalPlayerListActivity.class));
            }
        }
    }
}
