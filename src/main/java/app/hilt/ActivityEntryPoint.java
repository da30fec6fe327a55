package app.hilt;

/**
 * Entry point of the fragment component for its host activity.
 */
public interface ActivityEntryPoint {
}
