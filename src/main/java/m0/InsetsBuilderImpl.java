package m0;

import androidx.core.view.WindowInsetsCompat;

import d0.EdgeInsets;

/**
 * The builder side of window insets (WindowInsetsCompat.Builder's Impl under its shrunk name).
 */
public final class InsetsBuilderImpl {
    public final WindowInsetsCompat.Builder builder;

    public InsetsBuilderImpl(WindowInsetsCompat.Builder builder) {
        this.builder = builder;
    }

    @SuppressWarnings("deprecation")
    public void setSystemWindowInsets(EdgeInsets insets) {
        builder.setSystemWindowInsets(insets.toInsets());
    }
}
