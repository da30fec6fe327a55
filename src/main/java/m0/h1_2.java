package m0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * View helpers (ViewCompat under its shrunk name): h(view) is the insets controller of the window
 * the view is in, or null when it is in none.
 */
public final class h1_2 {
    private h1_2() {
    }

    @SuppressWarnings("deprecation")
    public static z2_2 h(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new z2_2(controller);
    }
}
