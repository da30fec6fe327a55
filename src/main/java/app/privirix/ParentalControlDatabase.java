/*
 * Records which categories each profile has locked and each profile's parental password. The
 * profile is read from AppPreferences on every call, so reads and writes follow whichever userid
 * is current at that moment, or "-1" when none is stored. saveCategory writes either the password
 * or a lock. getCategories, getPassword and isLocked read them back, and recreateTable empties
 * both tables. Errors are logged and come back as false, "" or the rows read so far.
 */
package app.privirix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

/**
 * The parental-control tables of stream_databases.db: table_parental_control (the locked categories
 * of each profile) and table_parental_controls_password (one password row per profile). The file is
 * shared with StreamDatabase at the same version; each helper creates its own tables.
 */
public final class ParentalControlDatabase extends SQLiteOpenHelper {
    public static final String TABLE_CATEGORIES = "table_parental_control";
    public static final String TABLE_PASSWORD = "table_parental_controls_password";

    public SQLiteDatabase db;

    public ParentalControlDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The id is read on every call rather than cached, so a profile switch takes effect on the
     * next query without reopening the helper.
     */
    private static String currentUserId() {
        return AppPreferences.getString("userId", "-1");
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        this.db = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )");
        database.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )");
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        // onCreate runs only when the file is first created. If StreamDatabase created the file at
        // the same version, neither onCreate nor onUpgrade fires here, so the IF NOT EXISTS
        // creates are rerun on every writable open. A read-only connection is skipped because it
        // cannot run CREATE.
        if (!database.isReadOnly()) onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The same IF NOT EXISTS creates, so existing rows survive a version bump.
        onCreate(database);
    }

    /**
     * Locked categories. type "all" gives every row of every profile (the backup); any other type
     * gives the current profile's rows of that category type, or all its rows when allTypes is set.
     */
    public ArrayList<CategoryModel> getCategories(String type, boolean allTypes) {
        ArrayList<CategoryModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = getWritableDatabase();
            // "all" is tested first, so allTypes is then ignored and the rows of every profile are
            // returned.
            if ("all".equals(type)) {
                cursor = db.rawQuery("SELECT * FROM table_parental_control", null);
            } else if (allTypes) {
                cursor = db.rawQuery("SELECT * FROM table_parental_control WHERE userid=?", new String[]{currentUserId()});
            } else {
                // A null type is bound as the text "null" and matches only rows stored with that
                // text.
                cursor = db.rawQuery("SELECT * FROM table_parental_control WHERE userid=? AND category_type=?", new String[]{currentUserId(), String.valueOf(type)});
            }
            while (cursor.moveToNext()) {
                CategoryModel model = new CategoryModel();
                model.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("userid")));
                model.setCategoryId(cursor.getString(cursor.getColumnIndexOrThrow("category_id")));
                model.setCategoryType(cursor.getString(cursor.getColumnIndexOrThrow("category_type")));
                model.setCategoryName(cursor.getString(cursor.getColumnIndexOrThrow("category_name")));
                // Every row in this table stands for a lock, so each model is marked locked.
                model.setLocked(true);
                list.add(model);
            }
        } catch (Exception e) {
            Log.e("ParentalControlDatabase", "getCategories()->" + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * isPassword: stores model's password as the current profile's parental password (replacing an
     * older one). Otherwise locks model's category for the current profile.
     */
    public boolean saveCategory(CategoryModel model, boolean isPassword) {
        try {
            db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("userid", currentUserId());
            if (isPassword) {
                values.put("password", model.getPassword());
                // Update first, and insert only when no row of this profile matched. The first
                // save adds the row and later saves overwrite its password, which keeps one row
                // per profile. Only userid and password are written, so hint, question and answer
                // stay NULL on insert and unchanged on update.
                if (db.update(TABLE_PASSWORD, values, "userid=?", new String[]{currentUserId()}) > 0) return true;
                return db.insert(TABLE_PASSWORD, null, values) != -1;
            }
            values.put("category_id", model.getCategoryId());
            values.put("category_type", model.getCategoryType());
            values.put("category_name", model.getCategoryName());
            // There is no duplicate check: locking the same category twice stores two rows, which
            // getCategories returns twice.
            return db.insert(TABLE_CATEGORIES, null, values) != -1;
        } catch (Exception e) {
            Log.e("ParentalControlDatabase", "saveCategory()->" + e);
            return false;
        }
    }

    /** The current profile's parental password, "" when none is set. */
    public String getPassword() {
        Cursor cursor = null;
        try {
            db = getWritableDatabase();
            cursor = db.rawQuery("SELECT password FROM table_parental_controls_password WHERE userid=? LIMIT 1", new String[]{currentUserId()});
            if (cursor.moveToFirst()) {
                String password = cursor.getString(0);
                // A row with a NULL password reads as "", the same as having no row.
                return password != null ? password : "";
            }
        } catch (Exception e) {
            Log.e("ParentalControlDatabase", "getPassword()->" + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return "";
    }

    /** Whether the current profile locked the category categoryId (the stream type is not compared). */
    public boolean isLocked(String streamType, String categoryId) {
        Cursor cursor = null;
        try {
            db = getWritableDatabase();
            cursor = db.rawQuery("SELECT id FROM table_parental_control WHERE userid=? AND category_id=? LIMIT 1", new String[]{currentUserId(), String.valueOf(categoryId)});
            return cursor.moveToFirst();
        } catch (Exception e) {
            Log.e("ParentalControlDatabase", "isLocked()->" + e);
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Drops and recreates both tables. */
    public boolean recreateTable() {
        try {
            db = getWritableDatabase();
            // Drops the data of all profiles, not just the current one. These steps run outside a
            // transaction, so if the second drop or onCreate throws, the false result can follow a
            // first table that is already dropped.
            db.execSQL("DROP TABLE IF EXISTS table_parental_control");
            db.execSQL("DROP TABLE IF EXISTS table_parental_controls_password");
            onCreate(db);
            return true;
        } catch (Exception e) {
            Log.e("ParentalControlDatabase", "recreateTable()->" + e);
            return false;
        }
    }
}
