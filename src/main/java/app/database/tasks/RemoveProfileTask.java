/*
 * Deletes a user profile and the data kept for it across three databases. In order, it removes the
 * profile row in multi_users, the recent watches through clearRecentWatches("all", id), and the
 * favourites, playlist categories and playlist streams in the stream database. The multi-user and
 * stream steps each run in their own try, so a failure in the first still lets the rest run. The
 * Boolean result reports only whether any playlist stream row was deleted.
 */
package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.leanback.transition.g_2;

import app.privirix.MultiUserDatabase;
import app.privirix.StreamDatabase;

import com.google.android.material.internal.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveProfileTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final UserRepository repository;
    public final String userId;
    public RemoveProfileTask(UserRepository repository, String userId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.userId = userId;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new RemoveProfileTask(repository, userId, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
        return ((RemoveProfileTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);}
    @Override
    public Object invokeSuspend(Object result) {
        final String str = userId;
        k_2.d0(result);
        final UserRepository multiUserRepository = repository;
        final MultiUserDatabase multiUserDb = multiUserRepository.multiUserDatabase;
        try {
            SQLiteDatabase writableDatabase = multiUserDb.getWritableDatabase();
            multiUserDb.db = writableDatabase;
            if (writableDatabase != null) {
                // String.valueOf turns a null userId into the text "null", so the delete then
                // matches only rows stored under that text.
                writableDatabase.delete("multi_users", "userid=?", new String[]{String.valueOf(str)});
            }
        } catch (Exception e) {
            // A failure here is only logged, and the task goes on clearing the user's other data.
            Log.e("MultiUserDatabase", "removeProfile()->" + e);
            g_2.j(multiUserDb, String.valueOf(e.getCause()));
        }
        // This call sits outside any try, so an exception here ends the task before the stream
        // database is touched.
        multiUserRepository.priviRixDatabase.clearRecentWatches("all", str);
        final StreamDatabase streamDb = multiUserRepository.streamDatabase;
        boolean removed = false;
        try {
            SQLiteDatabase writableDatabase = streamDb.getWritableDatabase();
            streamDb.db = writableDatabase;
            if (writableDatabase != null) {
                writableDatabase.delete("table_favorite", "userid = ?", new String[]{String.valueOf(str)});
            }
            // Reads back the handle stored just above. The favourites and categories deletes do
            // not affect the result.
            SQLiteDatabase categoriesDb = streamDb.db;
            if (categoriesDb != null) {
                categoriesDb.delete("table_playlist_categories", "userid = ?", new String[]{String.valueOf(str)});
            }
            SQLiteDatabase streamsDb = streamDb.db;
            // A profile with 4 playlist streams gives true, while one with only favourites gives
            // false.
            if (streamsDb != null && streamsDb.delete("table_playlist_stream", "userid = ?", new String[]{String.valueOf(str)}) > 0) {
                removed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(streamDb, String.valueOf(e.getCause()));
        }
        return removed;
    }
}
