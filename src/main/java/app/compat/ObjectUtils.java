/*
 * Compares two possibly null objects through ObjectsCompat, so callers need no null check first.
 */
package app.compat;

import androidx.core.util.ObjectsCompat;

/**
 * Null-safe equality (AndroidX ObjectsCompat.equals).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Two nulls are equal, and one null with one non-null is not.
     */
    public static boolean equal(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
