package app.ui;

/**
 * Entry point of the activity component, through which ComponentBaseActivity injects itself.
 */
public interface ActivityEntryPoint {
}
