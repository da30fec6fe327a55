package app.functions;

import java.io.Serializable;

/**
 * Kotlin's Function3 as this package names it: the same type as {@code rc.q_2}, implemented through
 * {@code invoke(inflater, parent, attachToParent)}.
 */
public interface Function3 extends rc.q_2 {

    Object invoke(Object p1, Object p2, Serializable p3);

    @Override
    default Object c(Object p1, Object p2, Serializable p3) {
        return invoke(p1, p2, p3);
    }
}
