package app.functions;

/**
 * Kotlin's Function2 as this package names it: the same type as {@code rc.p_2}, implemented through {@code invoke}.
 */
public interface BinaryFunction extends rc.p_2 {

    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
