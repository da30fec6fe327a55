package app.ui;

/**
 * Injector of one activity: the activity component implements it.
 */
public interface PlaylistRepository {
}
