package compat;

import android.view.WindowManager;

/** The API 28 window outline under the name MovieDetailActivity gives it (k0.f_2 holds it). */
public final class CategoryPicker {
    private CategoryPicker() {
    }

    /** Lets the window's content extend into the display cutout on the short edges. */
    public static void applyWindowAttributes(WindowManager.LayoutParams attributes) {
        k0.f_2.o(attributes);
    }
}
