/*
 * Forwards null checks to AndroidX: a null reference throws NullPointerException, else it's
 * returned.
 */
package app.util;

/**
 * Argument checks (AndroidX Preconditions).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return androidx.core.util.Preconditions.checkNotNull(reference);
    }
}
