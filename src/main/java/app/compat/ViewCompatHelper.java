package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * androidx ViewCompat under the name the swipe-dismiss action uses.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
