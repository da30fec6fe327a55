package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import callbacks.ValueCallback;
import format.PayloadFormat;

/**
 * The local store of events waiting for upload (datatransport's SQLiteEventStore): a database,
 * the clock that dates events and the store's limits.
 */
public class EventStore {
    public static final PayloadFormat FORMAT = new PayloadFormat("proto");

    public final SQLiteOpenHelper helper;
    public final Object clock;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Object clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs the task on the database inside one transaction and answers what it returns. */
    public Object transact(ValueCallback task) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = task.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Hands the cursor to the mapper and closes it afterwards. */
    public static Object mapCursor(Cursor cursor, ValueCallback mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's limits: events older than maxAgeMillis are cleaned up. */
    public static final class Config {
        public final long maxAgeMillis;

        public Config(long maxAgeMillis) {
            this.maxAgeMillis = maxAgeMillis;
        }
    }
}
