package functions;

/**
 * Kotlin's Function2 as this package names it: the same type as {@code rc.p_2}. Its implementors override either
 * {@code invoke} (coroutine blocks) or {@code apply} (comparators); each of the two hands on to the other, so an
 * implementor overrides exactly one of them.
 */
public interface BinaryFunction extends rc.p_2 {

    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
