package app.util3;

import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection under its shrunk name: {@code a} is {@code getOrCreateKotlinClass}.
 */
public final class r_2 {

    private r_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
