/*
 * Stores the saved login profiles in the multi_users table of an SQLite file whose name and
 * version the caller chooses. insertUser numbers each row with the next auto_id, which orders
 * getUsers and getUserByName. It also uses that number as the userid when the model brings none.
 * Profiles are found by name or by the three credential fields (getUserId, exists, isPresent), and
 * are removed by userid. readUser turns the current row into a MultiUserDBModel, leaving out the
 * image and auto_id columns. Failures are logged and come back as an empty or partial list, null,
 * "" or false.
 */
package app.privirix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

/**
 * MultiUsers.db, table multi_users(auto_id, name, username, password, type, image, userid PK, url):
 * the saved profiles. A model's p1/p2/p3 are the username, password and url columns.
 */
public final class MultiUserDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    public SQLiteDatabase db;
    public Context context;
    /**
     * userid is the primary key, so a second profile with an existing userid is rejected and
     * insertUser returns false; auto_id has no constraint of its own.
     */
    public String createTableSql = "CREATE TABLE IF NOT EXISTS multi_users(auto_id INTEGER ,name TEXT,username TEXT,password TEXT,type TEXT,image TEXT,userid TEXT PRIMARY KEY,url TEXT)";

    public MultiUserDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        this.database = sqLiteDatabase;
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Reruns only the IF NOT EXISTS create, so an existing table keeps its rows and columns
        // across version changes.
        sqLiteDatabase.execSQL(createTableSql);
    }

    /**
     * Reads whichever row the cursor is on, so the caller must have moved it onto a row first; a
     * missing column makes getColumnIndexOrThrow throw.
     */
    public static MultiUserDBModel readUser(Cursor cursor) {
        MultiUserDBModel model = new MultiUserDBModel();
        model.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        model.setP1(cursor.getString(cursor.getColumnIndexOrThrow("username")));
        model.setP2(cursor.getString(cursor.getColumnIndexOrThrow("password")));
        model.setP3(cursor.getString(cursor.getColumnIndexOrThrow("url")));
        model.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        model.setUserid(cursor.getString(cursor.getColumnIndexOrThrow("userid")));
        return model;
    }

    /** Every saved profile, oldest first. */
    public ArrayList<MultiUserDBModel> getUsers() {
        ArrayList<MultiUserDBModel> users = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = getWritableDatabase();
            cursor = database.rawQuery("SELECT * FROM multi_users ORDER BY auto_id", null);
            while (cursor.moveToNext()) users.add(readUser(cursor));
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "getUsers()->" + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return users;
    }

    /** The first saved profile with the given name; null when there is none. */
    public MultiUserDBModel getUserByName(String name) {
        Cursor cursor = null;
        try {
            database = getWritableDatabase();
            // Several profiles may share a name; ordering by auto_id makes the one inserted first
            // win.
            cursor = database.rawQuery("SELECT * FROM multi_users WHERE name=? ORDER BY auto_id", new String[]{name});
            return cursor.moveToFirst() ? readUser(cursor) : null;
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "getUserByName()->" + e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** The userid of the profile with model's username, password and url; "" when there is none. */
    public String getUserId(MultiUserDBModel model) {
        Cursor cursor = null;
        try {
            database = getWritableDatabase();
            cursor = database.rawQuery("SELECT userid FROM multi_users WHERE username=? AND password=? AND url=? LIMIT 1",
                    new String[]{String.valueOf(model.getP1()), String.valueOf(model.getP2()), String.valueOf(model.getP3())});
            if (cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "getUserId()->" + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return "";
    }

    public boolean exists(MultiUserDBModel model) {
        return getUserId(model).length() > 0;
    }

    public boolean isPresent(MultiUserDBModel model) {
        return exists(model);
    }

    /**
     * Adds model as a new profile. A model without a userid gets the next free number as its
     * userid in the table; the model is left as it is (callers look the id up with getUserId).
     */
    public boolean insertUser(MultiUserDBModel model) {
        try {
            database = getWritableDatabase();
            // The next number is one past the highest auto_id. An empty table gives 1, and rows
            // numbered 1, 2 and 5 give 6. After row 5 is deleted, the next number is 3 again.
            long next = android.database.DatabaseUtils.longForQuery(database, "SELECT IFNULL(MAX(auto_id), 0) + 1 FROM multi_users", null);
            String userId = model.getUserid();
            // A userid given by the caller is kept as it is, while a null or empty one becomes the
            // auto_id as text, e.g. "6".
            if (userId == null || userId.length() == 0) {
                userId = String.valueOf(next);
            }
            ContentValues values = new ContentValues();
            values.put("auto_id", next);
            values.put("name", model.getName());
            values.put("username", model.getP1());
            values.put("password", model.getP2());
            values.put("type", model.getType());
            values.put("userid", userId);
            values.put("url", model.getP3());
            return database.insert("multi_users", null, values) != -1;
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "insertUser()->" + e);
            return false;
        }
    }

    public boolean addUser(MultiUserDBModel model) {
        return insertUser(model);
    }

    public boolean insert(MultiUserDBModel model) {
        return insertUser(model);
    }

    public boolean deleteUser(MultiUserDBModel model) {
        try {
            database = getWritableDatabase();
            // True only when at least one row was removed; a null userid is bound as the text
            // "null".
            return database.delete("multi_users", "userid=?", new String[]{String.valueOf(model.getUserid())}) > 0;
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "deleteUser()->" + e);
            return false;
        }
    }
}
