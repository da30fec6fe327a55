package app.insets;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The insets controller of the window a view is in (API 30 and up), or null when there is none.
 */
public final class ViewCompatCache {
    private ViewCompatCache() {
    }

    public static WindowInsetsControllerWrapper getInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerWrapper(controller);
    }
}
