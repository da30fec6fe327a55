/*
 * Looks up a user by name in the repository's user database from inside a coroutine block. create
 * copies the captured repository and name into a new instance bound to the given continuation, and
 * invoke runs that instance's invokeSuspend once, which returns the lookup result directly without
 * suspending.
 */
package app.database.tasks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class FetchUserAction extends SuspendLambda implements BinaryFunction {

    public final StreamRepository2 streamRepository;

    public final String name;

    public FetchUserAction(StreamRepository2 streamRepository, String name, Continuation continuation) {
        super(2, continuation);
        this.streamRepository = streamRepository;
        this.name = name;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FetchUserAction(streamRepository, name, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchUserAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    /**
     * Whatever getUserByName returns, including null, becomes the block's result unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        return this.streamRepository.userDatabase.getUserByName(name);
    }
}
