package sc;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class under its shrunk name.
 */
public abstract class j_2<R> extends Lambda<R> {

    public j_2(int arity) {
        super(arity);
    }
}
