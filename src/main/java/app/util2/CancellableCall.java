package app.util2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl as this package names it, built as (resumeMode, delegate); each
 * member hands on to the library's continuation.
 */
@SuppressWarnings("unchecked")
public final class CancellableCall implements Continuation<Object> {

    private final CancellableContinuationImpl<Object> continuation;

    public CancellableCall(int resumeMode, Continuation delegate) {
        this.continuation = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    /** COROUTINE_SUSPENDED while waiting, else the value it was resumed with. */
    public Object getResult() {
        return continuation.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
