package app.continuations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * A compiled suspend lambda that can create its own coroutine (Kotlin's BaseContinuationImpl.create) as this
 * package names it.
 */
public abstract class CreatableContinuation extends BaseContinuationImpl {

    protected CreatableContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }
}
