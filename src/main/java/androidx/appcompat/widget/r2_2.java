package androidx.appcompat.widget;

import android.view.MenuItem;

/**
 * Told when an item of a popup menu is chosen (PopupMenu.OnMenuItemClickListener under its shrunk
 * name).
 */
public interface r2_2 {
    void onMenuItemClick(MenuItem item);
}
