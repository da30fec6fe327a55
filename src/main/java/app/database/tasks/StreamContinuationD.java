/*
 * Holds the suspended state of UserRepository.activateCode: the resume result, its label, and the
 * repository it re-enters. On resume it stores the result, sets the top bit of label while keeping
 * the lower bits, and calls activateCode again with itself.
 */
package app.database.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository repository;
    public StreamContinuationD(UserRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public Object invokeSuspend(Object o_1) {
        this.result = o_1;
        this.label |= Integer.MIN_VALUE;
        return repository.activateCode(null, (Continuation) this);
    }
}
