package i;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu of a popup menu (AppCompat's MenuBuilder under its shrunk name): a adds an item.
 */
public final class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }

    public final MenuItem a(int groupId, int itemId, int order, CharSequence title) {
        return add(groupId, itemId, order, title);
    }
}
