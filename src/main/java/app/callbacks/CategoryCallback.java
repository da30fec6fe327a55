package app.callbacks;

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
}
