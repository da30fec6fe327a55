package app.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine createCoroutineUnintercepted makes for a suspend function that is not a compiled lambda, when the
 * completion has a context (Kotlin's ContinuationImpl variant): the first resume calls {@code block(receiver, this)},
 * the second passes the result on.
 */
@SuppressWarnings("unchecked")
public final class ContextualStart extends ContinuationImpl implements Continuation<Object> {

    private final Function2 block;
    private final Object receiver;
    private int label;

    public ContextualStart(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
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
