package history;

import android.database.Cursor;

import app.ndplayer.NdPlayerDatabase;

/**
 * The local files' saved positions (table_audio_video of ndplayerdatabase.db): the file player asks
 * whether a file has one before it offers to resume.
 */
public final class WatchProgressStore {
    public final NdPlayerDatabase database;

    public WatchProgressStore(NdPlayerDatabase database) {
        this.database = database;
    }

    /** True when the file with this id has a saved position past the start. */
    public boolean hasResumePosition(String id) {
        try (Cursor cursor = database.getReadableDatabase()
                .rawQuery("SELECT watchtime FROM table_audio_video WHERE id=? LIMIT 1", new String[]{id})) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }
}
