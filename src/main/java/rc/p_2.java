package rc;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under its shrunk name: {@code f} is {@code invoke}.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {

    R f(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}
