package app.dialogs;

import app.data.DatabaseHelper;
import app.ndplayer.NdPlayerDatabase;
import history.WatchProgressStore;

/**
 * The local media player's store over ndplayerdatabase.db: the database as the file player's
 * commands read it (dbHelper) and the saved positions (watchProgress). The file player's view
 * model holds it as its repository.
 */
public class MediaRepository {
    public final DatabaseHelper dbHelper;
    public final WatchProgressStore watchProgress;

    public MediaRepository(NdPlayerDatabase database) {
        this.dbHelper = new DatabaseHelper(database);
        this.watchProgress = new WatchProgressStore(database);
    }
}
