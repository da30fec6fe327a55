package dispatch;

import android.database.sqlite.SQLiteDatabase;

import callbacks.ValueCallback;
import eventstore.EventStore;

/**
 * An event store task bound to a time in milliseconds: deletes the stored events older than it
 * and answers how many went (datatransport's SQLiteEventStore.cleanUp).
 */
public final class LongTask implements ValueCallback {
    public final long value;
    public final int kind;
    public final EventStore store;

    public LongTask(long value, int kind, EventStore store) {
        this.value = value;
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object apply(Object db) {
        return ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(value)});
    }
}
