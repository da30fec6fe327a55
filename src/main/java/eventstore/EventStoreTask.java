package eventstore;

import android.database.sqlite.SQLiteDatabase;

import callbacks.ValueCallback;

/** An event store task that empties the store: all events and transport contexts (clearDb). */
public final class EventStoreTask implements ValueCallback {
    public final EventStore store;
    public final int kind;

    public EventStoreTask(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        database.delete("events", null, new String[0]);
        database.delete("transport_contexts", null, new String[0]);
        return null;
    }
}
