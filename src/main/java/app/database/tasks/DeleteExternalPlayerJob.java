/*
 * Removes the rows of table_external_player whose packagename equals a given package, using the
 * external player database kept in a DatabaseHolder, and reports whether anything was removed. f
 * creates a fresh job through a and runs h on it. h opens a writable database, stores it in the
 * helper's db field and issues a single delete.
 */
package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;

import app.dialogs.DatabaseHolder;
import app.privirix.ExternalPlayerDatabase;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class DeleteExternalPlayerJob extends i_2 implements p_2 {
    public final DatabaseHolder $db;
    public final String $packageName;

    public DeleteExternalPlayerJob(DatabaseHolder databaseHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.$db = databaseHolder;
        this.$packageName = str;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((DeleteExternalPlayerJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new DeleteExternalPlayerJob(this.$db, this.$packageName, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        ExternalPlayerDatabase externalPlayerDatabase = (ExternalPlayerDatabase) this.$db.externalPlayerDatabase;
        // Calling getClass() on the cast helper throws NullPointerException when the holder's
        // externalPlayerDatabase is null, before any database work starts.
        externalPlayerDatabase.getClass();
        String packageName = this.$packageName;
        k_2.p(packageName, "packageName");
        boolean deleted = false;
        try {
            externalPlayerDatabase.db = externalPlayerDatabase.getWritableDatabase();
            SQLiteDatabase database = externalPlayerDatabase.db;
            // True only when at least one row matched; a package with no stored row, or a null db
            // field, gives false.
            if (database != null && database.delete("table_external_player", "packagename=?", new String[]{packageName}) > 0) {
                deleted = true;
            }
            return Boolean.valueOf(deleted);
        } catch (Exception e) {
            // Any exception, including a failure to open the database, becomes false without
            // logging, so a caller cannot tell an error from a missing row.
            return Boolean.FALSE;
        }
    }
}
