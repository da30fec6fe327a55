package app.reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection as this package names it: {@code kotlinClassOf} is {@code getOrCreateKotlinClass}.
 */
public final class KClassFactory {

    private KClassFactory() {
    }

    public static KClass kotlinClassOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
