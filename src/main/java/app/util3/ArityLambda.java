package app.util3;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class as this package names it.
 */
public abstract class ArityLambda<R> extends Lambda<R> {

    public ArityLambda(int arity) {
        super(arity);
    }
}
