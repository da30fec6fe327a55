package app.callbacks;

/**
 * What a list row hears back after a stream menu action (favourite toggled, removed from a list,
 * added to a playlist). The row implementations name the answers differently; each pair below is
 * one answer under its two names, so a caller may use either.
 */
public interface OnCompleteListener {
    /** The action finished (a playlist add): the row refreshes. */
    default void onComplete() {
        onRefresh();
    }

    default void onRefresh() {
        onShown();
    }

    default void onShown() {
    }

    /** A favourite add finished: true when the stream was added. */
    default void onComplete(boolean isFavourite) {
        onFavoriteChanged(isFavourite);
    }

    /** The stream's favourite state changed. */
    default void onFavoriteChanged(boolean isFavourite) {
        onVisibilityChanged(isFavourite);
    }

    default void onVisibilityChanged(boolean isFavourite) {
    }

    /** The stream was taken out of the list being shown. */
    default void onRemoved() {
        onPlayRequested();
    }

    default void onPlayRequested() {
    }

    /** The action was dropped, or the stream left its history category. */
    default void onCancel() {
        onCategoryChanged();
    }

    default void onCategoryChanged() {
    }
}
