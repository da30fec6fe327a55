package app.hilt;

/**
 * Entry point that tells whether the fragment getContext fix is disabled; the singleton component implements it.
 */
public interface ContextFixEntryPoint {
}
