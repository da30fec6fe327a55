package mapping;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialogs.Accumulator;
import callbacks.ValueCallback;
import eventstore.EventStore;
import metrics.LogDropResult;

/**
 * Reads the rows of log_event_dropped (log_source, reason, events_dropped_count): groups the
 * (reason, count) pairs by log source into the map, adds each count to the accumulator and answers
 * the LogDropResult of both (datatransport's SQLiteEventStore.loadClientMetrics).
 */
public final class CursorMapper implements ValueCallback {
    public final EventStore store;
    public final Map map;
    public final Accumulator accumulator;
    public final int kind;

    public CursorMapper(EventStore store, Map map, Accumulator accumulator, int kind) {
        this.store = store;
        this.map = map;
        this.accumulator = accumulator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int reason = cursor.getInt(1);
            long count = cursor.getLong(2);
            List list = (List) map.get(source);
            if (list == null) {
                list = new ArrayList();
                map.put(source, list);
            }
            list.add(new long[]{reason, count});
            accumulator.add(count);
        }
        return new LogDropResult(map, accumulator.total);
    }
}
