package m0;

import androidx.core.view.WindowInsetsCompat;

import d0.EdgeInsets;

/**
 * The typed side of window insets (WindowInsetsCompat's Impl under its shrunk name): whether they
 * are consumed and the insets of a type mask (WindowInsetsCompat.Type).
 */
public final class WindowInsetsImpl {
    private final WindowInsetsCompat insets;

    WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.of(insets.getInsets(typeMask));
    }
}
