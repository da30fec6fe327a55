/*
 * Stores a new watch time for one stream in the current user's rows of table_recent_watches,
 * through the repository's PriviRixDbHelper, and returns the number of rows updated. h opens a
 * writable database, runs one update filtered by stream_id and userid, then passes a message
 * ending in the result to g_2.j. f rebuilds the job through a and runs h on the copy.
 */
package app.database.tasks;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.privirix.AppPreferences;
import app.privirix.PriviRixDbHelper;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class UpdateStreamWatchTimeJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final String $streamId;
    public final long $watchTime;

    public UpdateStreamWatchTimeJob(StreamRepository2 streamRepository, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$streamId = str;
        this.$watchTime = j;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((UpdateStreamWatchTimeJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new UpdateStreamWatchTimeJob(this.repository, this.$streamId, this.$watchTime, continuation);
    }

    @Override
    public final Object h(Object obj) {
        String userId;
        k_2.d0(obj);
        PriviRixDbHelper priviRixDbHelper = this.repository.priviRixDatabase;
        String str = this.$streamId;
        long j = this.$watchTime;
        // -1 remains when the database field is null or the update throws; 0 means the update ran
        // but no row matched the stream and user.
        int i = -1;
        // This call is outside both try blocks, so an exception while opening the database reaches
        // the caller directly and no result message is sent.
        priviRixDbHelper.database = priviRixDbHelper.getWritableDatabase();
        try {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("watchtime", Long.valueOf(j));
                SQLiteDatabase database = priviRixDbHelper.database;
                if (database != null) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null || (userId = sharedPreferences.getString("userId", "-1")) == null) {
                        userId = "-1";
                    }
                    // Example: stream "301", watch time 90000 and user "7" set watchtime to 90000
                    // on rows with stream_id "301" and userid "7". A missing preferences object or
                    // a null stored value gives userid "-1".
                    i = database.update("table_recent_watches", contentValues, "stream_id=? AND userid=?",
                            new String[]{String.valueOf(str), userId});
                }
            } catch (Exception e) {
                e.printStackTrace();
                g_2.j(priviRixDbHelper, String.valueOf(e.getCause()));
            }
        } catch (Throwable th) {
            // Only throwables that escape the inner Exception catch, such as an Error, arrive
            // here; a message ending in -1 is passed to g_2.j and the throwable is rethrown.
            g_2.j(priviRixDbHelper, "Update recent watch Time in Recent watch table result->-1");
            throw th;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Update recent watch Time in Recent watch table result->");
        sb2.append(i);
        // Runs after success or after a caught Exception; the message ends with the row count, or
        // with -1 after a caught failure.
        g_2.j(priviRixDbHelper, sb2.toString());
        return Integer.valueOf(i);
    }
}
