package app.components;

/**
 * Injector of the local-media detail screen: the activity component implements it.
 */
public interface DetailComponent {
}
