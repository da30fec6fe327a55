/*
 * Applied to an open SQLiteDatabase, for instance as an EventStore transaction task, it joins
 * contexts to events and collects each matching context row into the returned list.
 */
package dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import callbacks.ValueCallback;
import events.PersistedEvent;

/**
 * An event store task that lists the transport contexts which still have stored events
 * (datatransport's SQLiteEventStore.loadActiveContexts), one PersistedEvent each.
 */
public final class ListTask implements ValueCallback {
    public final int kind;

    public ListTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        List<PersistedEvent> result = new ArrayList<>();
        // The join with distinct yields each context once, however many events it has; contexts
        // without events drop out.
        Cursor cursor = ((SQLiteDatabase) db).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        try {
            while (cursor.moveToNext()) {
                result.add(new PersistedEvent(cursor.getLong(0), cursor.getString(1), cursor.getInt(2)));
            }
        } finally {
            // finally closes the cursor even when reading a row throws.
            cursor.close();
        }
        // An empty store answers an empty list, never null.
        return result;
    }
}
