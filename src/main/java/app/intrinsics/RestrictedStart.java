package app.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine createCoroutineUnintercepted makes for a suspend function that is not a compiled lambda, when the
 * completion has an empty context (Kotlin's RestrictedContinuationImpl variant): the first resume calls
 * {@code block(receiver, this)}, the second passes the result on.
 */
@SuppressWarnings("unchecked")
public final class RestrictedStart extends RestrictedContinuationImpl implements Continuation<Object> {

    private final Object receiver;
    private final Function2 block;
    private int label;

    public RestrictedStart(Object receiver, Continuation completion, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
