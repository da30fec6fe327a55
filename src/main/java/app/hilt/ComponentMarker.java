package app.hilt;

/**
 * Marks a generated component (singleton or fragment).
 */
public interface ComponentMarker {
}
