package app.functions;

/**
 * Kotlin's Function0 as this package names it: the same type as {@code rc.a_2}, implemented through {@code invoke}.
 */
public interface Function0<R> extends rc.a_2<R> {

    @Override
    R invoke();

    @Override
    default R d() {
        return invoke();
    }
}
