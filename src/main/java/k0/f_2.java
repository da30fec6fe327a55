package k0;

import android.view.WindowManager;

/** R8 API outline (API 28): lets the window's content extend into the display cutout on the short edges. */
public final class f_2 {
    private f_2() {
    }

    public static void o(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
