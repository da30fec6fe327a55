package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.ndplayer.NdPlayerDatabase;

/**
 * The local media player's database (ndplayerdatabase.db, NdPlayerDatabase) as the file player's
 * commands read it (FilePlaybackCommands: the saved position in table_audio_video).
 */
public final class DatabaseHelper {
    public final NdPlayerDatabase database;

    public DatabaseHelper(NdPlayerDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getReadableDatabase() {
        return database.getReadableDatabase();
    }
}
