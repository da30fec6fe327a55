package app.callbacks;

/** Told when a category changed (renamed, deleted, locked), so cached category lists are dropped. */
public interface CategoryCallback {
    default void onCategoryUpdated() {
        clearCache();
    }

    default void clearCache() {
    }
}
