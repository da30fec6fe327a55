package app.functions;

/**
 * Kotlin's Function2 as this package names it: the same type as {@code rc.p_2}, implemented through {@code invoke}.
 */
public interface BinaryFunction<P1, P2, R> extends rc.p_2<P1, P2, R> {

    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
