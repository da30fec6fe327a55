package n4;

import androidx.room.RoomDatabase;

/**
 * A Room database under the shrunk name WorkManager's dependency queries (DialogHelper's kind 0)
 * take: hands the calls they make on to the Room database it wraps (WorkManager's WorkDatabase).
 */
public final class Database {
    public final RoomDatabase room;

    public Database(RoomDatabase room) {
        this.room = room;
    }

    public void assertNotSuspendingTransaction() {
        room.assertNotSuspendingTransaction();
    }
}
