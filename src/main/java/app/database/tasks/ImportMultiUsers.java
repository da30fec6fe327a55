/*
 * Restores multi-user accounts from a JSON array and reports whether the import produced a row.
 * Each element's known keys are copied into a MultiUserDBModel, and all parsed models are then
 * inserted into multi_users through the holder's user database. create and invoke bind the
 * captured holder and array to a new continuation and run invokeSuspend once. The result is a
 * boxed Boolean: false for null or empty input, and otherwise decided by the outcome of the final
 * insert.
 */
package app.database.tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import androidx.appcompat.widget.i4_2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import app.privirix.MultiUserDatabase;
import app.ui.PlayerSettings;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImportMultiUsers extends SuspendLambda implements BinaryFunction {

    public final i4_2 databaseHolder;

    /**
     * Source accounts; null or empty makes the block return false without touching the database.
     */
    public final JSONArray usersJson;

    public ImportMultiUsers(i4_2 databaseHolder, JSONArray usersJson, Continuation continuation) {
        super(2, continuation);
        this.databaseHolder = databaseHolder;
        this.usersJson = usersJson;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ImportMultiUsers(this.databaseHolder, this.usersJson, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImportMultiUsers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object state) {
        try {
            boolean success;
            boolean saved;
            Object parsedUsers;
            k_2.d0(state);
            i4_2 holder = this.databaseHolder;
            PlayerSettings settings = (PlayerSettings) holder.g;
            // getClass throws NullPointerException when holder.g is null; the settings value is
            // otherwise unused.
            settings.getClass();
            JSONArray json = this.usersJson;

            if (json != null && json.length() > 0) {
                ArrayList result = new ArrayList();

                int i = 0;
                for (int n = json.length(); i < n; ++i) {
                    // Reading the element is outside the per-entry try, so a non-object element
                    // aborts the import through the outer catch rather than being skipped.
                    JSONObject obj = json.getJSONObject(i);
                    try {
                        // Starts from a model built with null fields; keys missing from the JSON
                        // object leave those fields as the constructor set them.
                        MultiUserDBModel model = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
                        if (obj.has("userid")) {
                            String uid = obj.getString("userid");
                            model.setUserid(uid);
                        }

                        if (obj.has("name")) {
                            String name = obj.getString("name");
                            k_2.n(name, "obj.getString(MultiUserDataBase.KEY_NAME)");
                            model.setName(name);
                        }

                        if (obj.has("type")) {
                            String type = obj.getString("type");
                            model.setType(type);
                        }

                        // The JSON keys username, password and url go into P1, P2 and P3, the same
                        // slots the insert loop below reads back under those column names.
                        if (obj.has("username")) {
                            String username = obj.getString("username");
                            k_2.n(username, "obj.getString(MultiUserDataBase.KEY_USERNAME)");
                            model.setP1(username);
                        }

                        if (obj.has("password")) {
                            String password = obj.getString("password");
                            k_2.n(password, "obj.getString(MultiUserDataBase.KEY_PASSWORD)");
                            model.setP2(password);
                        }

                        if (obj.has("url")) {
                            String url = obj.getString("url");
                            k_2.n(url, "obj.getString(MultiUserDataBase.KEY_URL)");
                            model.setP3(url);
                        }

                        result.add(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                parsedUsers = result;
            } else {
                parsedUsers = null;
            }

            if (parsedUsers != null && !((ArrayList) parsedUsers).isEmpty()) {
                MultiUserDatabase db = (MultiUserDatabase) holder.d;
                db.getClass();
                ArrayList users = (ArrayList) parsedUsers;

                try {
                    db.database = db.getWritableDatabase();
                    // One ContentValues is reused for every user, and each pass puts all six keys,
                    // so no value from the previous user is left behind.
                    ContentValues values = new ContentValues();
                    long rowId = -1L;

                    Iterator iter = users.iterator();
                    while (iter.hasNext()) {
                        MultiUserDBModel model = (MultiUserDBModel) iter.next();

                        values.put("username", model.getP1());
                        values.put("password", model.getP2());
                        values.put("url", model.getP3());
                        values.put("name", model.getName());
                        values.put("type", model.getType());
                        values.put("userid", model.getUserid());

                        SQLiteDatabase sqLiteDatabase = db.database;
                        // Only the last insert's row id is kept, and a null handle counts as 0,
                        // i.e. a failure.
                        rowId = (sqLiteDatabase != null) ? sqLiteDatabase.insert("multi_users", null, values) : 0L;
                    }

                    // Example: three users inserted as rows 5 and 6 and then -1 give false, while
                    // a single successful insert returning row 1 gives true.
                    success = rowId > 0L;
                } catch (SQLiteFullException fullEx) {
                    fullEx.printStackTrace();
                    success = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the full-disk case, other exceptions are also passed to g_2.j with
                    // their cause text before returning false.
                    androidx.leanback.transition.g_2.j(db, String.valueOf(e.getCause()));
                    success = false;
                } catch (Throwable t) {
                    throw t;
                }

                saved = success;
            } else {
                saved = false;
            }

            Object boxed;
            // Autoboxed to Boolean, because the block's result type is Object.
            boxed = saved;
            return boxed;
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
