package rc;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its shrunk name: {@code d} is {@code invoke}.
 */
public interface a_2<R> extends Function0<R> {

    R d();

    @Override
    default R invoke() {
        return d();
    }
}
