/*
 * Looks up one user profile by id in the multi_users table. It completes with that profile, or
 * with null when no row matches or the query fails. invokeSuspend opens the writable multi-user
 * database, runs a parameterised SELECT and turns the first row into a model through
 * MultiUserDatabase.readUser.
 */
package app.database.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.leanback.transition.g_2;

import app.privirix.MultiUserDatabase;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.google.android.material.internal.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QueryMultiUserTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super MultiUserDBModel>, Object> {
    public final UserRepository repository;
    public final String userId;
    public QueryMultiUserTask(UserRepository repository, String userId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.userId = userId;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new QueryMultiUserTask(repository, userId, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super MultiUserDBModel> completion) {return ((QueryMultiUserTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);}
    @Override
    public Object invokeSuspend(Object result) {
        Cursor cursor = null; k_2.d0(result);
        final MultiUserDatabase multiUserDb = repository.multiUserDatabase;
        // The database is opened before the try, so a failure to open it propagates instead of
        // producing null.
        SQLiteDatabase database = multiUserDb.getWritableDatabase();
        // The user id is bound as a query argument rather than joined into the SQL text.
        final String query = "SELECT *FROM multi_users WHERE userid=?";
        Log.i("query", "MultiUser " + query);
        MultiUserDBModel user = null;
        try {
            // cursor stays null when the database is null. Once opened, the finally closes it on
            // every path.
            if(database != null) cursor = database.rawQuery(query, new String[]{String.valueOf(userId)});
            // Only the first matching row is read, so further rows with the same userid are
            // ignored.
            if(cursor != null && cursor.moveToFirst()) user = MultiUserDatabase.readUser(cursor);
        } catch(final Exception throwable) {throwable.printStackTrace(); g_2.j(multiUserDb, String.valueOf(throwable.getCause()));}
        finally {if(cursor != null) cursor.close();}
        return user;
    }
}
