/*
 * Stores a new watch time for one episode in the current user's rows of table_series_recent_watch,
 * through the repository's PriviRixDbHelper, and returns the number of rows updated. h opens a
 * writable database into the helper's database field, reads the user id from AppPreferences and
 * runs one update. f rebuilds the job through a and runs h on the copy.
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

public final class UpdateEpisodeWatchTimeJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final Integer $episodeId;
    public final long $watchTime;

    public UpdateEpisodeWatchTimeJob(StreamRepository2 streamRepository, Integer num, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$episodeId = num;
        this.$watchTime = j;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((UpdateEpisodeWatchTimeJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new UpdateEpisodeWatchTimeJob(this.repository, this.$episodeId, this.$watchTime, continuation);
    }

    @Override
    public final Object h(Object obj) {
        String userId;
        k_2.d0(obj);
        PriviRixDbHelper priviRixDbHelper = this.repository.priviRixDatabase;
        Integer num = this.$episodeId;
        long j = this.$watchTime;
        priviRixDbHelper.getClass();
        // -1 means no update ran. It remains when the database field is null or an exception is
        // thrown, while 0 means the update ran but no row matched.
        int i = -1;
        try {
            priviRixDbHelper.database = priviRixDbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("watchtime", Long.valueOf(j));
            SQLiteDatabase database = priviRixDbHelper.database;
            if (database != null) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // A missing preferences object and a null stored value both fall back to user id
                // "-1".
                if (sharedPreferences == null || (userId = sharedPreferences.getString("userId", "-1")) == null) {
                    userId = "-1";
                }
                // Example: episode 42, watch time 125000 and user "7" set watchtime to 125000
                // where episode_id is "42" and userid is "7". A null episode id becomes the text
                // "null".
                i = database.update("table_series_recent_watch", contentValues, "episode_id=? AND userid=?",
                        new String[]{String.valueOf(num), userId});
            }
        } catch (Exception e) {
            // Failures print the trace and pass the cause's text to g_2.j; the exception is not
            // rethrown, so the caller gets -1.
            e.printStackTrace();
            g_2.j(priviRixDbHelper, String.valueOf(e.getCause()));
        }
        return Integer.valueOf(i);
    }
}
