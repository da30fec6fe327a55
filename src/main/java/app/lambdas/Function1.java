package app.lambdas;

/**
 * Kotlin's Function1 as this package names it: the same type as {@code rc.l_2}, implemented through {@code invoke}.
 */
public interface Function1<P1, R> extends rc.l_2<P1, R> {

    @Override
    R invoke(P1 p1);

    @Override
    default R b(P1 p1) {
        return invoke(p1);
    }
}
