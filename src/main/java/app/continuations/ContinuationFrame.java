package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * A compiled coroutine frame (Kotlin's ContinuationImpl) with its context and the intercepted wrapper it caches,
 * as this package names it.
 */
public abstract class ContinuationFrame extends BaseContinuationImpl {

    public final CoroutineContext frameContext;
    public transient Continuation<Object> interceptedCache;

    protected ContinuationFrame(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.frameContext = context;
    }

    @Override
    public CoroutineContext getContext() {
        return frameContext;
    }
}
