package actions;

import callbacks.SleepCallback;
import sorting.SortingCallback;

/**
 * The sort and sleep timer dialogs' receiver, built as (target, kind). For the sleep timer
 * (ClickHandler kind 6) kind 0 means the target is a PlayerControlsManager, any other kind an
 * ExoPlayerActivity. A picked sort order is handed on to the target.
 */
public final class ActionCallback implements SortingCallback, SleepCallback {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSortSelected(int order) {
        if (target instanceof SortingCallback) {
            ((SortingCallback) target).onSortSelected(order);
        }
    }
}
