/*
 * Wraps a single view so it can be passed where this binding type is expected; getRoot returns
 * that same view.
 */
package app.databinding;

import android.view.View;

public final class RootViewBinding implements a5.a_2 {

    public final View root;

    public RootViewBinding(View view) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
