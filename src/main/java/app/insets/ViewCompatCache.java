package app.insets;

import android.view.View;
import android.view.WindowInsetsController;

import androidx.core.view.ViewCompat;

import m0.ExpandToggleSpan;

/**
 * ViewCompat's insets statics under the app's name: the insets controller of the window a view is
 * in (API 30 and up; null when there is none), and applying or dispatching window insets to a view.
 */
public final class ViewCompatCache {
    private ViewCompatCache() {
    }

    public static WindowInsetsControllerWrapper getInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerWrapper(controller);
    }

    public static ExpandToggleSpan onApplyWindowInsets(View view, ExpandToggleSpan insets) {
        return new ExpandToggleSpan(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    public static ExpandToggleSpan dispatchApplyWindowInsets(View view, ExpandToggleSpan insets) {
        return new ExpandToggleSpan(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
