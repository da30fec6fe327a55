package app.ui;

/**
 * Injector of the application: the singleton component implements it, and BaseApplication casts its component to it on the first onCreate.
 */
public interface AppComponent2 {
}
