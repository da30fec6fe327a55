package ui;

import android.view.View;
import android.widget.PopupMenu;

import androidx.leanback.transition.g_2;

import java.util.ArrayList;

import com.velbevel.devplayer.activities.CatchUpActivity;

/**
 * CatchUpActivity's two header clicks merged into one listener built as (activity, mode). mode 0:
 * the date field (categoriesLayout) offers the days the listings cover; mode 1: the back button.
 */
public final class CatchUpClickListener implements View.OnClickListener {
    public final CatchUpActivity activity;
    public final int mode;

    public CatchUpClickListener(CatchUpActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // filteredListings holds the distinct days (yyyy-MM-dd) CatchUpEpgHandler collected;
                // the chosen one is shown through filterByDate, as the newest is on arrival. Each
                // day is labelled as the header labels the open one.
                final ArrayList dates = this.activity.filteredListings;
                if (dates.isEmpty()) {
                    return;
                }
                PopupMenu menu = new PopupMenu(this.activity, view);
                for (int i = 0; i < dates.size(); i++) {
                    menu.getMenu().add(0, i, i, g_2.r((String) dates.get(i)));
                }
                menu.setOnMenuItemClickListener(item -> {
                    this.activity.filterByDate((String) dates.get(item.getItemId()));
                    return true;
                });
                menu.show();
                return;
            }
            case 1:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // No caller builds another mode.
        }
    }
}
