package androidx.recyclerview.widget;

/**
 * List diffing (DiffUtil under its shrunk name): c works out the changes between two lists; the
 * result's a() hands them to an update callback.
 */
public final class w_2 {
    private w_2() {
    }

    public static Result c(DiffUtil.Callback callback) {
        return new Result(DiffUtil.calculateDiff(callback));
    }

    public static final class Result {
        public final DiffUtil.DiffResult diff;

        public Result(DiffUtil.DiffResult diff) {
            this.diff = diff;
        }

        public final void a(ListUpdateCallback updateCallback) {
            diff.dispatchUpdatesTo(updateCallback);
        }
    }
}
