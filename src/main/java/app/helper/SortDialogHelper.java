package app.helper;

import android.content.Context;

import app.epg.ActionCallback;
import app.util2.AppUtils;

/**
 * The sort dialog of a list whose order is saved under a sort type (e.g. "type_EPISODE"): the
 * saved order is preselected, the choice is saved, and the callback shows the list again.
 */
public final class SortDialogHelper {
    private SortDialogHelper() {
    }

    public static void showSortDialog(Context context, String sortType, ActionCallback callback) {
        AppUtils.showSortDialog(context, sortType, callback);
    }
}
