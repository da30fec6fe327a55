package c2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's LazyKt under its shrunk name: {@code k} is {@code lazy(initializer)}.
 */
@SuppressWarnings("unchecked")
public final class d_2 {

    private d_2() {
    }

    public static Lazy k(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
