package app.components;

/**
 * Injector of the local-media main screen: the activity component implements it.
 */
public interface MainScreenComponent {
}
