package rc;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under its shrunk name: {@code f} is {@code invoke}. Its implementors are coroutine blocks
 * (SuspendLambda, itself a {@code Function<Object>}), so the type arguments are fixed to Object.
 */
public interface p_2 extends Function2<Object, Object, Object> {

    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
