/*
 * Calls clearRecentWatches on the PriviRix database for the current user and the given type, and
 * completes with whatever that call returns. The user id is read from the shared preferences.
 * invoke builds a fresh task for the completion and runs this step at once.
 */
package app.database.tasks;

import android.content.SharedPreferences;

import app.privirix.AppPreferences;
import app.privirix.PriviRixDbHelper;

import com.google.android.material.internal.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GetPriviRixTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {

    public final StreamRepository2 repository;
    public final String type;
    public GetPriviRixTask(StreamRepository2 repository, String type, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.type = type;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new GetPriviRixTask(repository, type, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {return ((GetPriviRixTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);}
    @Override
    public Object invokeSuspend(Object result) {
        k_2.d0(result);
        final PriviRixDbHelper priviRixDatabase = repository.priviRixDatabase;
        int defaultInt = PriviRixDbHelper.DEFAULT_INT;
        SharedPreferences preferences = AppPreferences.preferences;
        // Falls back to "-1" when the preferences are not loaded or hold no userId, so only
        // entries stored under that id are affected.
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        // type is passed through unchanged. RemoveProfileTask calls the same method with "all" and
        // an explicit user id.
        return priviRixDatabase.clearRecentWatches(type, userId);
    }
}
