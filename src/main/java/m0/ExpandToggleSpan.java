package m0;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets (androidx's WindowInsetsCompat under its shrunk name): hands each call on to the
 * insets it wraps; impl answers the typed queries.
 */
public final class ExpandToggleSpan {
    public final WindowInsetsCompat insets;
    public final WindowInsetsImpl impl;

    public ExpandToggleSpan(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new WindowInsetsImpl(insets);
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
