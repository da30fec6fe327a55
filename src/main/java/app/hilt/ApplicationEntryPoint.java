package app.hilt;

/**
 * Entry point of the singleton component for the application.
 */
public interface ApplicationEntryPoint {
}
