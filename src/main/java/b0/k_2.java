package b0;

/**
 * Another name the files use for compat.ContextResources (colours and drawables of the app's
 * resources).
 */
public final class k_2 extends compat.ContextResources {
    private k_2() {
    }
}
