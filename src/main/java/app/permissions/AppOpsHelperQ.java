package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

/** The app-op calls of PermissionChecker from Android Q on (AppOpsManagerCompat's API 29 forms). */
@RequiresApi(29)
public final class AppOpsHelperQ {
    private AppOpsHelperQ() {
    }

    public static AppOpsManager getSystemService(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** Checks the op for uid and packageName without noting it; MODE_ALLOWED is 0. */
    public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
