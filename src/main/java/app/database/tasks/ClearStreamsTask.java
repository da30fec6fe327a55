/*
 * Coroutine body that wipes the stream database by asking it to recreate its tables, and then
 * completes with Unit. A caller starts it through invoke, which builds a fresh instance bound to
 * the given completion and runs its one step at once. The repository passed to the constructor is
 * its only state.
 */
package app.database.tasks;

import com.google.android.material.internal.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearStreamsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamRepository2 repository;
    public ClearStreamsTask(StreamRepository2 repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new ClearStreamsTask(repository, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {((ClearStreamsTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;}
    @Override
    public Object invokeSuspend(Object result) {
        k_2.d0(result);
        repository.streamDatabase.recreateTables();
        return Unit.INSTANCE;
    }
}
