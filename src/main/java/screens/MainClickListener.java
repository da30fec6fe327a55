package screens;

import android.view.View;

import app.dialogs.CollectionUtils;
import com.velbevel.devplayer.ndplayer.activities.MainActivity;

/**
 * The local-media screen's clicks, built as (activity, mode). mode 0: the video tab; mode 1: the
 * audio tab (each selects its tab and shows its folders through selectTab); modes 2 and 3: the
 * buttons of the two panels that stand in for the tabs while storage access is missing.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CollectionUtils.selectedTab = 0;
                this.activity.selectTab();
                return;
            case 1:
                CollectionUtils.selectedTab = 1;
                this.activity.selectTab();
                return;
            case 2:
            case 3:
                // The panels show only while showHomeContent's storage check fails; the layout
                // gives the buttons no other meaning, so both run the check again (it asks for the
                // permission when missing and shows the tabs once granted).
                this.activity.showHomeContent();
                return;
            default:
                // No caller builds another mode.
        }
    }
}
