package androidx.recyclerview.widget;

import android.view.View;

/**
 * Measures children along a list's orientation (OrientationHelper under its shrunk name): b is
 * the decorated end of a child, d its decorated start, f the start after padding and g the total
 * space.
 */
public final class o0_2 {
    public final OrientationHelper helper;

    public o0_2(OrientationHelper helper) {
        this.helper = helper;
    }

    public final int b(View child) {
        return helper.getDecoratedEnd(child);
    }

    public final int d(View child) {
        return helper.getDecoratedStart(child);
    }

    public final int f() {
        return helper.getStartAfterPadding();
    }

    public final int g() {
        return helper.getTotalSpace();
    }
}
