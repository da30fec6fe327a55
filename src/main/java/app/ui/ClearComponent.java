package app.ui;

/**
 * Injector of one activity: the activity component implements it, and the activity's inject step casts its component to it.
 */
public interface ClearComponent {
}
