package rc;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its shrunk name: {@code b} is {@code invoke}.
 */
public interface l_2<P1, R> extends Function1<P1, R> {

    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
