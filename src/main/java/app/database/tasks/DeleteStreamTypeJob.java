/*
 * Deletes the current user's rows for one stream value from a table chosen by type, through the
 * repository's StreamDatabase, and reports whether any row was removed. h opens a writable
 * database into the helper's database field, derives the table name from the type, reads the user
 * id from AppPreferences and runs one delete. f rebuilds the job through a and runs h on the copy.
 */
package app.database.tasks;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class DeleteStreamTypeJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final String $streamId;
    public final String $type;

    public DeleteStreamTypeJob(StreamRepository2 streamRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$streamId = str;
        this.$type = str2;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((DeleteStreamTypeJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new DeleteStreamTypeJob(this.repository, this.$streamId, this.$type, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        String str = this.$streamId;
        // getClass() throws NullPointerException if the repository's streamDatabase is null; this
        // happens outside the try, so that case reaches the caller.
        streamDatabase.getClass();
        String type = this.$type;
        k_2.p(type, "type");
        boolean deleted = false;
        try {
            streamDatabase.database = streamDatabase.getWritableDatabase();
            // Table name for the given type
            String tableName = com.bumptech.glide.d_2.x(type);
            SQLiteDatabase database = streamDatabase.database;
            if (database != null) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // The user id falls back to "-1" when the preferences object is missing or holds
                // no string, so the delete then matches only rows stored under userid "-1".
                String userId = "-1";
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                // The streamId fills the stream_type placeholder. String.valueOf turns a null id
                // into the text "null", which then matches only rows holding that text.
                if (database.delete(tableName, "stream_type=? AND userid=?", new String[]{String.valueOf(str), userId}) > 0) {
                    deleted = true;
                }
            }
        } catch (Exception e) {
            // Failures print the trace and pass the cause's text to g_2.j; deleted stays false, so
            // an error and a non-matching delete both return false.
            e.printStackTrace();
            g_2.j(streamDatabase, String.valueOf(e.getCause()));
        }
        return Boolean.valueOf(deleted);
    }
}
