package app.resources;

/**
 * Another name the files use for compat.ContextResources (colours and drawables of the app's
 * resources).
 */
public final class ResourceCompat extends compat.ContextResources {
    private ResourceCompat() {
    }
}
