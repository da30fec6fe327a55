package app.insets;

import android.view.WindowInsetsController;

/**
 * A window's platform insets controller (API 30 and up); prepare() lets the hidden system bars come
 * back for a while on a swipe, as the immersive-sticky flag does below API 30.
 */
public final class WindowInsetsControllerWrapper {
    public final WindowInsetsController controller;

    public WindowInsetsControllerWrapper(WindowInsetsController controller) {
        this.controller = controller;
    }

    public final void prepare() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
