/*
 * Task that inserts one StreamDataModel as a row of table_recent_watches for the current user and
 * returns the new row id as a Long. The user id comes from the "userId" preference and falls back
 * to "-1" when the preferences or the value are missing. The result stays -1 when the model is
 * null, the database handle is null or the insert throws; SQLiteDatabase.insert also returns -1 on
 * failure. a() and f() rebuild the instance for a new completion and run h().
 */
package app.database.tasks;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.privirix.AppPreferences;
import app.privirix.PriviRixDbHelper;

import com.velbevel.devplayer.models.StreamDataModel;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class PriviRixInsert extends mc.i_2 implements rc.p_2 {
    public final StreamDataModel model;
    public final StreamRepository2 repository;

    public PriviRixInsert(StreamDataModel model, StreamRepository2 repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.model = model;
    }

    @Override
    public final Continuation a(Object scope, Continuation completion) {
        return (Continuation) (new PriviRixInsert(this.model, this.repository, completion));
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((PriviRixInsert) this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).h(gc.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        long resultt = -1L;
        k_2.d0(result);
        PriviRixDbHelper tmpFor = repository.priviRixDatabase;
        StreamDataModel stream = this.model;

        try {
            if (stream != null) {
                try {
                    // The helper's shared database field is replaced by a fresh writable handle
                    // before it is used.
                    tmpFor.database = tmpFor.getWritableDatabase();
                    String userId = "-1";

                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs != null) {
                        String storedUserId = prefs.getString("userId", "-1");
                        if (storedUserId != null) {
                            userId = storedUserId;
                        }
                    }

                    ContentValues values = PriviRixDbHelper.streamToValues(stream, userId);

                    SQLiteDatabase db = tmpFor.database;
                    if (db != null) {
                        resultt = db.insert("table_recent_watches", (String) null, values);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only the cause is passed on here, and a null cause becomes the text "null"
                    // through String.valueOf.
                    g_2.j(tmpFor, String.valueOf(e.getCause()));
                }
            }

        } finally {
            // The finally block runs on every path, including a null model, so this message is
            // built with the final id, for example -1 or 42, each time.
            String resultMsg = "Data added in Recent watch table result->" + resultt;
            g_2.j(tmpFor, resultMsg);
        }

        return resultt;

    }
}
