package functions;

/**
 * Kotlin's Function2 as this package names it: the same type as {@code rc.p_2}. Its implementors override either
 * {@code invoke} (coroutine blocks) or {@code apply} (comparators); each of the two hands on to the other, so an
 * implementor overrides exactly one of them.
 */
public interface BinaryFunction<P1, P2, R> extends rc.p_2<P1, P2, R> {

    @Override
    default R invoke(P1 p1, P2 p2) {
        return apply(p1, p2);
    }

    default R apply(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
