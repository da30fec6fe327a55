package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A popup menu anchored to a view (AppCompat's PopupMenu under its shrunk name): b is its menu, d
 * shows it, e is told the chosen item, l(menuRes) fills the menu from a menu resource, g() closes
 * it.
 */
public final class x_2 implements PopupController {
    public final Context context;
    public final i.o_2 b;
    public final i.a0_2 d;
    public r2_2 e;

    public x_2(View anchor, Context context) {
        this.context = context;
        this.b = new i.o_2(context);
        this.b.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                if (e != null) {
                    e.onMenuItemClick(item);
                }
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        this.d = new i.a0_2(context, b, anchor);
    }

    public final void l(int menuRes) {
        new SupportMenuInflater(context).inflate(menuRes, b);
    }

    public final void g() {
        d.dismiss();
    }

    /** Closes the popup (as g()). */
    @Override
    public final void dismiss() {
        g();
    }
}
