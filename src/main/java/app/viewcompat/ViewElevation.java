package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** A view's own elevation (AndroidX ViewCompat.getElevation). */
public final class ViewElevation {
    private ViewElevation() {
    }

    public static float of(View view) {
        return ViewCompat.getElevation(view);
    }
}
