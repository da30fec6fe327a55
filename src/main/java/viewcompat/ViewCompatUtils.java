package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat members under the names the callers use. */
public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    public static boolean isAttached(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
