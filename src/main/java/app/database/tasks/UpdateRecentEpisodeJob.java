/*
 * Points the current user's recent-watch entry for a series at a given episode and season in
 * table_recent_watches, through the repository's PriviRixDbHelper, and returns the number of rows
 * updated. h opens a writable database, runs one update filtered by series_id and userid, then
 * passes a message ending in the result to g_2.j. f rebuilds the job through a and runs h.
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

public final class UpdateRecentEpisodeJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final Integer $episodeId;
    public final int $season;
    public final String $seriesId;

    public UpdateRecentEpisodeJob(StreamRepository2 streamRepository, Integer num, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$episodeId = num;
        this.$season = i;
        this.$seriesId = str;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((UpdateRecentEpisodeJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new UpdateRecentEpisodeJob(this.repository, this.$episodeId, this.$season, this.$seriesId, continuation);
    }

    @Override
    public final Object h(Object obj) {
        String userId;
        k_2.d0(obj);
        PriviRixDbHelper priviRixDbHelper = this.repository.priviRixDatabase;
        Integer num = this.$episodeId;
        int i = this.$season;
        String str = this.$seriesId;
        // -1 remains when the database field is null or the update throws; 0 means no row exists
        // for that series and user.
        int rows = -1;
        // This call comes before the try blocks, so a failure to open the database is not caught
        // here: it goes straight to the caller and no result message is sent.
        priviRixDbHelper.database = priviRixDbHelper.getWritableDatabase();
        try {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("episode_id", num);
                contentValues.put("season", Integer.valueOf(i));
                SQLiteDatabase database = priviRixDbHelper.database;
                if (database != null) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null || (userId = sharedPreferences.getString("userId", "-1")) == null) {
                        userId = "-1";
                    }
                    // Example: series "15", episode 42, season 2 and user "7" set episode_id 42
                    // and season 2 on rows with series_id "15" and userid "7". A null series id
                    // matches the text "null".
                    rows = database.update("table_recent_watches", contentValues, "series_id=? AND userid=?",
                            new String[]{String.valueOf(str), userId});
                }
            } catch (Exception e) {
                e.printStackTrace();
                g_2.j(priviRixDbHelper, String.valueOf(e.getCause()));
            }
        } catch (Throwable th) {
            // The outer catch only sees throwables that the inner Exception catch lets through,
            // such as an Error. It passes a message ending in -1 to g_2.j and rethrows.
            g_2.j(priviRixDbHelper, "Update Episode in Recent watch table result->-1");
            throw th;
        }
        // Reached after success or after a caught Exception; for example the message ends in 1
        // after one updated row and in -1 after a caught failure.
        g_2.j(priviRixDbHelper, "Update Episode in Recent watch table result->" + rows);
        return Integer.valueOf(rows);
    }
}
