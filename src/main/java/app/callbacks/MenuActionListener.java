package app.callbacks;

/** Told when a playlist menu action (create / add to playlist) finished. */
public interface MenuActionListener {
    default void onPlaylistUpdated() {
        onMenuAction();
    }

    default void onMenuAction() {
    }
}
