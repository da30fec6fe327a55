/*
 * Reads the list of stored user profiles from the repository's multi-user database and completes
 * with that list. invoke builds a fresh task for the completion and runs the one step immediately.
 * Nothing is caught, so a failure inside getUsers reaches the caller.
 */
package app.database.tasks;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GetMultiUsersTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<MultiUserDBModel>>, Object> {
    public final UserRepository repository;
    public GetMultiUsersTask(UserRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new GetMultiUsersTask(repository, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super ArrayList<MultiUserDBModel>> completion) {return ((GetMultiUsersTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);}
    @Override
    public Object invokeSuspend(Object result) {k_2.d0(result); return repository.multiUserDatabase.getUsers();}
}
