package app.database.tasks;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

/**
 * StreamRepository2.deleteStreams on the repository's dispatcher: removes the rows stored under
 * userId from the stream tables (movies, series, live, favourites, playlist, backdrops).
 * Completes with the number of rows removed.
 */
public final class DeleteStreamsTask extends mc.i_2 implements rc.p_2 {
    private static final String[] STREAM_TABLES = {
            "table_movies_stream", "table_series_stream", "table_live_stream",
            "table_favorite", "table_playlist_stream", "table_back_drop"};

    public final StreamRepository2 repository;
    public final String userId;

    public DeleteStreamsTask(StreamRepository2 repository, String userId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final Continuation a(Object scope, Continuation completion) {
        return new DeleteStreamsTask(this.repository, this.userId, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((DeleteStreamsTask) a(p1, (Continuation) p2)).h(gc.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        k_2.d0(result);
        int removed = 0;
        SQLiteDatabase db = this.repository.streamDatabase.getWritableDatabase();
        for (String table : STREAM_TABLES) {
            try {
                removed += db.delete(table, "userid=?", new String[]{String.valueOf(this.userId)});
            } catch (Exception e) {
                // A table the database has not created yet holds no rows to remove.
                e.printStackTrace();
            }
        }
        return Integer.valueOf(removed);
    }
}
