/*
 * Deletes one playlist category and the streams filed under it for the current user, and completes
 * with an Integer. invokeSuspend takes the user id from the shared preferences and opens the
 * writable stream database. It then removes the category row from table_playlist_categories,
 * followed by its entries in table_playlist_stream. Both deletes are filtered by category id and
 * user id.
 */
package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;

import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;

import android.content.SharedPreferences;

import com.google.android.material.internal.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeletePlaylistCategoryTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final StreamRepository2 repository;
    public final String categoryId;
    public DeletePlaylistCategoryTask(StreamRepository2 repository, String categoryId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.categoryId = categoryId;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new DeletePlaylistCategoryTask(repository, categoryId, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Integer> completion) {return ((DeletePlaylistCategoryTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);}
    @Override
    public Object invokeSuspend(Object result) {
        k_2.d0(result);
        final StreamDatabase streamDatabase = repository.streamDatabase;
        SharedPreferences preferences = AppPreferences.preferences;
        // Without loaded preferences or a stored userId, both deletes target userid "-1".
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        // The database is opened before the try, so a failure to open it reaches the caller
        // instead of returning 0.
        SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
        streamDatabase.db = writableDatabase;
        final String str = categoryId;
        int deleted = 0;
        try {
            if (writableDatabase != null) {
                writableDatabase.delete("table_playlist_categories",
                        "category_id=? AND userid=?", new String[]{String.valueOf(str), userId});
            }
            // Reads back the handle stored in streamDatabase.db just above, so both deletes go
            // through the same connection.
            SQLiteDatabase db = streamDatabase.db;
            if (db != null) {
                // Only this delete's row count is returned. For example, a category holding 5
                // streams yields 5, however many category rows went. Any exception leaves the
                // count at 0.
                deleted = db.delete("table_playlist_stream",
                        "playlist_category_id=? AND userid=?", new String[]{String.valueOf(str), userId});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleted;
    }
}
