package m0;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's insets controller (WindowInsetsControllerCompat under its shrunk name). a() lets the
 * hidden system bars come back for a while on a swipe (as the immersive-sticky flag does below
 * API 30); through a, T hides and p0 shows the bars of the given types.
 */
public final class z2_2 {
    public final Controller a;

    public z2_2(WindowInsetsControllerCompat controller) {
        this.a = new Controller(controller);
    }

    public final void a() {
        a.controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static final class Controller {
        public final WindowInsetsControllerCompat controller;

        public Controller(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public final void T(int types) {
            controller.hide(types);
        }

        public final void p0(int types) {
            controller.show(types);
        }
    }
}
