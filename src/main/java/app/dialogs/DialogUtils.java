package app.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The name ManageProfileFragment and LoadEpgTask use for three AppUtils helpers: the title-less
 * dialog of a layout, the base address of an M3U line and the file name at the end of a path.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static Dialog createDialog(Context context, int layoutId) {
        return app.util2.AppUtils.createDialog(context, layoutId);
    }

    public static String getBaseUrl(String url) {
        return app.util.AppUtils.getBaseUrl(url);
    }

    public static String getFileNameFromPath(String path) {
        return app.util.AppUtils.getFileNameFromPath(path);
    }
}
