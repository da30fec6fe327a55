package app.database.tasks;

import android.database.Cursor;

import app.privirix.AppPreferences;
import app.privirix.PriviRixDbHelper;
import app.util.AppUtils;

/**
 * The saved watch positions the stream player resumes from (StreamRepository2.dao): the watchtime
 * of the current user's rows in table_recent_watches (streams) and table_series_recent_watch
 * (episodes) of the recent-watch database.
 */
public final class StreamPositionDao {
    public final StreamRepository2 repository;

    public StreamPositionDao(StreamRepository2 repository) {
        this.repository = repository;
    }

    /** True when the stream has a recent-watch row (series by series_id, others by stream_id). */
    public final boolean hasStreamPosition(String streamId, String streamType) {
        return repository.priviRixDatabase.hasPriviRix(streamId, streamType);
    }

    /** True when the episode has a recent-watch row. */
    public final boolean hasEpisodePosition(Integer episodeId) {
        return repository.priviRixDatabase.hasEpisodePriviRix(episodeId);
    }

    /** The saved position of the stream, in ms; 0 without one. */
    public final long getStreamPosition(String streamId) {
        return readWatchTime("SELECT watchtime FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1",
                String.valueOf(streamId));
    }

    /** The saved position of the episode, in ms; 0 without one. */
    public final long getEpisodePosition(Integer episodeId) {
        return readWatchTime("SELECT watchtime FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1",
                String.valueOf(episodeId));
    }

    private long readWatchTime(String query, String id) {
        String userId = AppPreferences.getString("userId", "-1");
        PriviRixDbHelper database = repository.priviRixDatabase;
        try (Cursor cursor = database.getReadableDatabase().rawQuery(query, new String[]{id, userId})) {
            // watchtime is a TEXT column holding the position in ms.
            return cursor.moveToFirst() ? AppUtils.parseLongSafe(cursor.getString(0)) : 0L;
        }
    }
}
