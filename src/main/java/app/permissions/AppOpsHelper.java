package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/** The app-op calls of PermissionChecker (AndroidX AppOpsManagerCompat, API 23 forms). */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    /** The app op that guards the permission, or null when none does. */
    @Nullable
    public static String permissionToOp(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /** Notes the op on behalf of packageName; MODE_ALLOWED is 0. */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }
}
