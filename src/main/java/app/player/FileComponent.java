package app.player;

/**
 * Injector of a player activity: the activity component implements it.
 */
public interface FileComponent {
}
