package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VariantBinding implements a5.a_2 {
    // 0: root is a ConstraintLayout, otherwise a LinearLayout.
    public final int variant;

    public final ViewGroup primaryLayout;

    public final ViewGroup secondaryLayout;

    // The names readers use for the second layout (the progress row or the fragment container).
    public final ViewGroup loadingContainer;

    public final ViewGroup progressLayout;

    public final ViewGroup emptyLayout;

    public final ViewGroup container;

    public VariantBinding(ViewGroup primaryLayout, ViewGroup secondaryLayout, int variant) {
        this.variant = variant;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.loadingContainer = secondaryLayout;
        this.progressLayout = secondaryLayout;
        this.emptyLayout = secondaryLayout;
        this.container = secondaryLayout;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            // The cast must match the variant. A mismatch throws ClassCastException here, not at
            // construction.
            case 0: return (ConstraintLayout)primaryLayout;
            default: return (LinearLayout)primaryLayout;
        }
    }

    /**
     * Only a LinearLayout root is accepted. The same view serves as both layouts, with variant 1.
     */
    public static VariantBinding bind(View root) {
        LinearLayout linearLayout = ((LinearLayout)root);
        return new VariantBinding(linearLayout, linearLayout, 1);
    }

    /**
     * The name the list screens use for bind: wraps an included progress row (LinearLayout root).
     */
    public static VariantBinding bindView(View root) {
        return bind(root);
    }
}
