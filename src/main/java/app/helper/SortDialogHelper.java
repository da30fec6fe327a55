package app.helper;

import android.content.Context;

import com.bumptech.glide.d_2;

import app.epg.ActionCallback;
import app.util.AppUtils;

/**
 * The sort dialog for a list whose order is saved under a sort key (AppUtils.saveSortOrder's
 * types, e.g. "type_EPISODE"): the saved order is preselected.
 */
public final class SortDialogHelper {
    private SortDialogHelper() {
    }

    public static void showSortDialog(Context context, String sortType, ActionCallback callback) {
        int selected;
        try {
            selected = Integer.parseInt(d_2.w(sortType));
        } catch (NumberFormatException e) {
            selected = 0;
        }
        AppUtils.showSortDialog(context, selected, callback);
    }
}
