package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection as this package names it: {@code getKotlinClass} is {@code getOrCreateKotlinClass}.
 */
public final class ClassReflection {

    private ClassReflection() {
    }

    public static KClass getKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
