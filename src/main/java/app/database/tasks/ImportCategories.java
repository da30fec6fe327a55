/*
 * Restores categories from a JSON array. Each element is parsed with Gson into a CategoryModel,
 * and the list is then either inserted row by row into the parental-control database or handed to
 * the stream database's saveCategories. create and invoke bind the captured holder, array and
 * table name to a new continuation and run invokeSuspend once. Every path that completes returns
 * Unit, and anything thrown leaves through rethrow.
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
import app.privirix.ParentalControlDatabase;
import app.privirix.StreamDatabase;
import app.ui.PlayerSettings;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.CategoryModel;
import com.google.android.material.internal.k_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImportCategories extends SuspendLambda implements BinaryFunction {

    /**
     * invokeSuspend casts the holder's fields g, c and a to PlayerSettings,
     * ParentalControlDatabase and StreamDatabase respectively.
     */
    public final i4_2 databaseHolder;

    /**
     * Source entries; a null or zero-length array means nothing is written.
     */
    public final JSONArray categoriesJson;

    /**
     * Picks the destination: the branch decided by k_2.e against "table_parental_control" inserts
     * directly, every other value goes through saveCategories.
     */
    public final String tableName;

    public ImportCategories(i4_2 databaseHolder, JSONArray categoriesJson, String tableName, Continuation continuation) {
        super(2, continuation);
        this.databaseHolder = databaseHolder;
        this.categoriesJson = categoriesJson;
        this.tableName = tableName;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ImportCategories(databaseHolder, categoriesJson, tableName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImportCategories) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            boolean isPlaylistCategory;
            i4_2 holder;
            ArrayList parsedCategories;
            Object finalValue;

            k_2.d0(result);
            holder = this.databaseHolder;
            PlayerSettings settings = (PlayerSettings) holder.g;
            // getClass throws NullPointerException when holder.g is null, which stops the import
            // before any parsing; the settings value is not used otherwise.
            settings.getClass();
            JSONArray jsonArray = this.categoriesJson;
            // A null or empty array leaves parsedCategories null, so the write branch below is
            // skipped.
            if (jsonArray != null && jsonArray.length() > 0) {
                Gson gson = new Gson();
                Log.i("BackupManager", "Playlist Category->" + jsonArray);
                ArrayList list = new ArrayList();

                int index = 0;
                for (int total = jsonArray.length(); index < total; index++) {
                    // getJSONObject sits outside the per-entry try, so an element that is not an
                    // object aborts the whole import through the outer catch, while a Gson failure
                    // on an object only skips that entry; for example [valid, unparsable, valid]
                    // yields two models.
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    try {
                        String jsonString = jsonObject.toString();
                        Object parsed = gson.fromJson(jsonString, CategoryModel.class);
                        k_2.n(parsed, "gson.fromJson(\n         …ava\n                    )");
                        CategoryModel categoryModel = (CategoryModel) parsed;
                        list.add(categoryModel);
                    } catch (Exception e) {
                        Log.w("BackupManager", "Skipping unparsable category entry at index " + index, e);
                    }
                }

                parsedCategories = list;
            } else {
                parsedCategories = null;
            }

            // Also false when every entry failed to parse, e.g. a two-element array with both
            // entries unparsable gives an empty list and no write at all.
            isPlaylistCategory = parsedCategories != null && !parsedCategories.isEmpty();

            if (isPlaylistCategory) {
                if (k_2.e(this.tableName, "table_parental_control")) {
                    ParentalControlDatabase db = (ParentalControlDatabase) holder.c;
                    db.getClass();
                    SQLiteDatabase database = db.getWritableDatabase();

                    // No transaction wraps this loop: rows inserted before an exception stay in
                    // the table, and the exception ends the loop so later entries are not written.
                    // A null handle from getWritableDatabase makes every insert a no-op.
                    try {
                        Iterator iterator = parsedCategories.iterator();
                        while (iterator.hasNext()) {
                            CategoryModel cat = (CategoryModel) iterator.next();
                            ContentValues values = new ContentValues();
                            values.put("userid", cat.getUserId());
                            values.put("category_id", cat.getCategoryId());
                            values.put("category_type", cat.getCategoryType());
                            values.put("category_name", cat.getCategoryName());
                            if (database != null) {
                                database.insert("table_parental_control", null, values);
                            }
                        }
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                        androidx.leanback.transition.g_2.j(db, String.valueOf(e.getCause()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        androidx.leanback.transition.g_2.j(db, String.valueOf(e.getCause()));
                    } catch (Throwable t) {
                        throw t;
                    }

                    finalValue = Unit.INSTANCE;
                } else {
                    StreamDatabase streamDb = (StreamDatabase) holder.a;
                    // The list is passed in parse order, together with a fixed category key and
                    // the flag true.
                    streamDb.saveCategories("playlist_category", parsedCategories, true);
                    finalValue = Unit.INSTANCE;
                }
            } else {
                finalValue = Unit.INSTANCE;
            }

            return finalValue;
        } catch (Throwable thrown) {
            // Routes anything thrown above, including checked JSON exceptions, out of
            // invokeSuspend without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // whether checked or not; the RuntimeException return type exists only so callers can
        // write throw rethrow(...) and have the path treated as ending.
        throw (T) thrown;
    }
}
