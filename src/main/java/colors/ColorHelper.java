package colors;

/**
 * Another name the files use for compat.ContextResources (colours and drawables of the app's
 * resources).
 */
public final class ColorHelper extends compat.ContextResources {
    private ColorHelper() {
    }
}
