/*
 * Four static aliases all end in Kotlin's getOrCreateKotlinClass, so each name gives the same
 * lookup result; the class keeps no state.
 */
package app.util3;

import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection as this package names it; every member is {@code getOrCreateKotlinClass}.
 */
public final class Reflection {

    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Goes through the local alias rather than calling Kotlin directly.
     */
    public static KClass getKotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass classOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
