package functions;

import java.io.Serializable;

/**
 * Kotlin's Function3 as this package names it: the same type as {@code rc.q_2}. Its implementors override either
 * {@code invoke} or {@code invokeInflate} (inflater, parent, attachToParent); each of the two hands on to the
 * other, so an implementor overrides exactly one of them.
 */
public interface BindingInflater extends rc.q_2 {

    default Object invoke(Object p1, Object p2, Serializable p3) {
        return invokeInflate(p1, p2, p3);
    }

    default Object invokeInflate(Object p1, Object p2, Serializable p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object c(Object p1, Object p2, Serializable p3) {
        return invoke(p1, p2, p3);
    }
}
