/*
 * Finds the live stream whose number equals a given channel number in table_live_stream and
 * returns it as a StreamDataModel, or null when there is no match or the query fails. The query
 * runs inside a transaction on the stream database's writable handle, which is stored on that
 * database object. The finally block closes the cursor and ends the transaction on both the
 * success and the failure path.
 */
package app.database.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import app.privirix.StreamDatabase;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class LiveStreamLookup extends SuspendLambda implements BinaryFunction {

    public final StreamRepository2 streamRepository;

    /**
     * Compared as text against the num column through a bound query argument.
     */
    public final String channelNumber;

    public LiveStreamLookup(StreamRepository2 streamRepository, String channelNumber, Continuation continuation) {
        super(2, continuation);
        this.streamRepository = streamRepository;
        this.channelNumber = channelNumber;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LiveStreamLookup(streamRepository, channelNumber, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LiveStreamLookup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        StreamDatabase streamDatabase = this.streamRepository.streamDatabase;
        streamDatabase.getClass();
        String channelNumber = this.channelNumber;
        k_2.p(channelNumber, "channelNumber");
        StreamDataModel obj = null;
        Cursor cursor = null;
        try {
            try {
                // The channel number is passed as a bound ? argument rather than concatenated into
                // the SQL; LIMIT 1 means the loop below reads at most one row.
                String query = "SELECT * FROM table_live_stream WHERE num=? AND stream_type='live' LIMIT 1";

                SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
                streamDatabase.database = writableDatabase;
                if (writableDatabase != null) {
                    // A transaction is opened only when a handle was obtained; the query and
                    // commit below also skip the null case.
                    writableDatabase.beginTransaction();
                }

                SQLiteDatabase db = streamDatabase.database;
                Cursor cur = (db != null) ? db.rawQuery(query, new String[]{channelNumber}) : null;

                cursor = cur;

                if (cur != null && cur.moveToFirst()) {
                    do {
                        // Each row is converted with the stream type "live", matching the filter
                        // in the query.
                        StreamDataModel model = StreamDatabase.cursorToStream(cur, "live");

                        obj = model;
                    }
                    while (cur.moveToNext());
                }

                SQLiteDatabase db2 = streamDatabase.database;
                if (db2 != null) {
                    // Marked successful only when the query and conversion finish without
                    // throwing.
                    db2.setTransactionSuccessful();
                }
            } catch (Exception e) {
                e.printStackTrace();
                androidx.leanback.transition.g_2.j(streamDatabase, String.valueOf(e.getCause()));
                // Any exception yields null, the same value as "no matching row", so callers
                // cannot tell the two cases apart.
                obj = null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Runs after the cursor is closed, whether the block above succeeded or threw.
            streamDatabase.endTransactionQuietly();
        }

        return obj;
    }
}
