/*
 * Restores external-player entries from a JSON array. Each element is parsed with Gson into an
 * ExternalPlayerModelClass, and the entries that have both an app name and a package name are
 * inserted into table_external_player. create and invoke bind the captured holder and array to a
 * new continuation and run invokeSuspend once. The block always completes with Unit, whether or
 * not any row was written; only non-Exception throwables and JSON errors escape.
 */
package app.database.tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import androidx.appcompat.widget.i4_2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import app.privirix.ExternalPlayerDatabase;
import app.ui.PlayerSettings;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.google.android.material.internal.k_2;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImportExternalPlayers extends SuspendLambda implements BinaryFunction {

    public final i4_2 databaseHolder;

    /**
     * Source entries; null or empty skips both parsing and writing.
     */
    public final JSONArray playersJson;

    public ImportExternalPlayers(i4_2 databaseHolder, JSONArray playersJson, Continuation continuation) {
        super(2, continuation);
        this.databaseHolder = databaseHolder;
        this.playersJson = playersJson;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ImportExternalPlayers(this.databaseHolder, this.playersJson, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImportExternalPlayers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object state) {
        try {
            Object players;
            k_2.d0(state);
            i4_2 holder = this.databaseHolder;
            PlayerSettings settings = (PlayerSettings) holder.g;
            // getClass throws NullPointerException when holder.g is null, stopping the import; the
            // settings value itself is unused.
            settings.getClass();
            JSONArray json = this.playersJson;

            if (json != null && json.length() > 0) {
                Gson g = new Gson();
                Log.i("BackupManager", "ExternalPlayer->" + json);
                ArrayList result = new ArrayList();

                int i = 0;
                for (int n = json.length(); i < n; ++i) {
                    // Reading the element happens outside the per-entry try, so a non-object
                    // element ends the whole import through the outer catch instead of being
                    // skipped.
                    JSONObject obj = json.getJSONObject(i);
                    try {
                        String jsonStr = obj.toString();
                        ExternalPlayerModelClass model = (ExternalPlayerModelClass) g.fromJson(jsonStr, ExternalPlayerModelClass.class);
                        // A null parse result is dropped so the insert loop never sees null
                        // models.
                        if (model != null) {
                            result.add(model);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                players = result;
            } else {
                players = null;
            }

            // An array whose entries all failed to parse produces an empty list and no database
            // access.
            if (players != null && !((ArrayList) players).isEmpty()) {
                ExternalPlayerDatabase db = (ExternalPlayerDatabase) holder.e;
                db.getClass();
                ArrayList list = (ArrayList) players;
                k_2.p(list, "list");
                try {
                    // The handle is stored on the database object, and the inserts read it back
                    // from there.
                    db.database = db.getWritableDatabase();
                    for (Object item : list) {
                        ExternalPlayerModelClass model = (ExternalPlayerModelClass) item;
                        // Entries with an empty app name or package name produce no row; for
                        // example appName "" with packageName "x" is skipped. A null name throws
                        // here, and the catch below then ends the loop for all remaining entries.
                        if (model.getAppName().length() > 0 && model.getPackageName().length() > 0) {
                            ContentValues values = new ContentValues();
                            values.put("appname", model.getAppName());
                            values.put("packagename", model.getPackageName());
                            SQLiteDatabase sqLiteDatabase = db.database;
                            if (sqLiteDatabase != null) {
                                sqLiteDatabase.insert("table_external_player", null, values);
                            }
                        }
                    }
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    // Throwables that are not Exceptions are rethrown and leave through the outer
                    // rethrow.
                    throw t;
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
