package androidx.appcompat.app;

import androidx.core.view.WindowInsetsCompat;

import m0.ExpandToggleSpan;
import m0.InsetsBuilderImpl;

/**
 * A window-insets builder started from given insets (WindowInsetsCompat.Builder under its shrunk
 * name): b is its implementation, p() builds.
 */
public final class t0_2 {
    public final Object b;

    public t0_2(ExpandToggleSpan insets) {
        this.b = new InsetsBuilderImpl(new WindowInsetsCompat.Builder(insets.insets));
    }

    public final ExpandToggleSpan p() {
        return new ExpandToggleSpan(((InsetsBuilderImpl) b).builder.build());
    }
}
