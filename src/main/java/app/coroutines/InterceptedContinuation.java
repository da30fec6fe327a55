package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * A continuation resumed through its dispatcher (kotlinx.coroutines' DispatchedContinuation) as this package names
 * it: {@code continuation} is the wrapped frame, {@code countOrElement} its context's thread-element count.
 */
public final class InterceptedContinuation implements Continuation<Object> {

    public final Continuation<Object> continuation;
    public final Object countOrElement;
    private final DispatchedContinuation<Object> dispatched;

    public InterceptedContinuation(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.dispatched = new DispatchedContinuation<>(dispatcher, continuation);
        this.continuation = continuation;
        this.countOrElement = dispatched.countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatched.resumeWith(result);
    }

    @Override
    public String toString() {
        return dispatched.toString();
    }
}
