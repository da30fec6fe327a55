package app.compat;

/**
 * Another name the files use for compat.ContextResources (colours and drawables of the app's
 * resources).
 */
public final class ContextUtils extends compat.ContextResources {
    private ContextUtils() {
    }
}
