package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission (AndroidX ContextCompat.checkSelfPermission).
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
