package app.callbacks;

import android.app.Dialog;

/** Told when a category changed (renamed, deleted, locked), so cached category lists are dropped. */
public interface CategoryCallback {
    default void onCategoryUpdated() {
        clearCache();
    }

    default void clearCache() {
    }

    /** A sort order was chosen and saved; the list is shown again in it. */
    default void onApply() {
    }

    /**
     * The sort dialog's save (AppUtils.showSortDialog): checkedId is the chosen radio button; the
     * callback saves the order and closes the dialog. One that keeps no sort order just closes it.
     */
    default void onSort(int checkedId, Dialog dialog) {
        dialog.dismiss();
    }
}
