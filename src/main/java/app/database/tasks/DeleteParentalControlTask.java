/*
 * Removes the parental-control lock on one category for the current user and completes with a
 * Boolean that tells whether any row was deleted. The task holds the repository and the category
 * id. invoke builds a fresh copy bound to the completion and runs invokeSuspend. That step opens
 * the writable parental database, reads the user id from the shared preferences and deletes the
 * matching rows from table_parental_control.
 */
package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.content.SharedPreferences;

import androidx.leanback.transition.g_2;

import app.privirix.AppPreferences;
import app.privirix.ParentalControlDatabase;

import com.google.android.material.internal.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteParentalControlTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final StreamRepository2 repository;
    public final String categoryId;
    public DeleteParentalControlTask(StreamRepository2 repository, String categoryId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.categoryId = categoryId;
    }
    @Override
    public Continuation create(Object obj, Continuation completion) {return new DeleteParentalControlTask(repository, categoryId, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {return ((DeleteParentalControlTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);}
    @Override
    public Object invokeSuspend(Object result) {
        k_2.d0(result);
        final ParentalControlDatabase parentDatabase = repository.parentDatabase;
        final String str = categoryId;
        boolean removed = false;
        try {
            SQLiteDatabase writableDatabase = parentDatabase.getWritableDatabase();
            // Stores the handle in the database object's db field, as the other tasks here do
            // before they run SQL.
            parentDatabase.db = writableDatabase;
            if (writableDatabase != null) {
                // Falls back to "-1" when the preferences are not loaded or hold no userId, so the
                // delete then matches only rows stored under userid -1.
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String string = preferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                // String.valueOf turns a null categoryId into the text "null" rather than binding
                // null. removed becomes true only when at least one row is deleted: 1 deleted row
                // gives true, 0 gives false.
                if (writableDatabase.delete("table_parental_control", "category_id=? AND userid=?",
                        new String[]{String.valueOf(str), userId}) > 0) {
                    removed = true;
                }
            }
        } catch (Exception e) {
            // Any failure here, including one while opening the database, is logged and yields
            // false instead of propagating.
            e.printStackTrace();
            g_2.j(parentDatabase, String.valueOf(e.getCause()));
        }
        return removed;
    }
}
