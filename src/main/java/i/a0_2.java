package i;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Shows a popup menu at its anchor (AppCompat's MenuPopupHelper under its shrunk name): f is the
 * anchor, b() shows the popup when it can (true when it is showing), d(...) shows it.
 */
public final class a0_2 extends MenuPopupHelper {
    public final View f;

    public a0_2(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor);
        this.f = anchor;
    }

    public final boolean b() {
        return tryShow();
    }

    public final void d(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            show(x, y);
        } else {
            show();
        }
    }
}
