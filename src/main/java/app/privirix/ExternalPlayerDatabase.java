/*
 * Keeps the player apps a user added in one table of its own SQLite file, one row per app with its
 * display name and package name. save inserts a row, load checks for a package name, and
 * getExternalPlayers reads every row back as ExternalPlayerModelClass objects. The remaining
 * public methods forward to these three. Each method opens the writable database itself and
 * catches its exceptions, so an SQL error comes back as a logged false, or as the list read so
 * far, rather than as a throw.
 */
package app.privirix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

/** external_player.db, table table_external_player(id, appname, packagename): the added player apps. */
public final class ExternalPlayerDatabase extends SQLiteOpenHelper {
    public final String tableName = "table_external_player";
    public SQLiteDatabase database;
    public SQLiteDatabase db;

    public ExternalPlayerDatabase(Context context) {
        super(context, "external_player.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_external_player(id INTEGER PRIMARY KEY,appname TEXT,packagename TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only reruns the CREATE IF NOT EXISTS, so existing rows are kept and a changed schema
        // would not reach a table that already exists.
        onCreate(sqLiteDatabase);
    }

    /** Adds the player appName with its package name (the player's id). */
    public boolean save(String appName, String packageName) {
        try {
            database = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("appname", appName);
            values.put("packagename", packageName);
            // packagename has no unique constraint, so adding the same package twice gives two
            // rows; insert returns -1 only when SQLite rejects the row.
            return database.insert(tableName, null, values) != -1;
        } catch (Exception e) {
            Log.e("ExternalPlayerDatabase", "save()->" + e);
            return false;
        }
    }

    /** Whether a player with this package name was added. */
    public boolean load(String packageName) {
        Cursor cursor = null;
        try {
            database = getWritableDatabase();
            // String.valueOf turns a null package name into the text "null", which matches only a
            // row stored with that text.
            cursor = database.rawQuery("SELECT id FROM table_external_player WHERE packagename=? LIMIT 1", new String[]{String.valueOf(packageName)});
            return cursor.moveToFirst();
        } catch (Exception e) {
            Log.e("ExternalPlayerDatabase", "load()->" + e);
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public boolean addPlayer(String appName, String packageName) {
        return save(appName, packageName);
    }

    /** Whether the player with this package name is in the list already. */
    public boolean isPlayerInstalled(String packageName) {
        return load(packageName);
    }

    /** The added players in the order they were added. */
    public ArrayList<ExternalPlayerModelClass> getExternalPlayers() {
        ArrayList<ExternalPlayerModelClass> players = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = getWritableDatabase();
            cursor = database.rawQuery("SELECT * FROM table_external_player ORDER BY id", null);
            while (cursor.moveToNext()) {
                players.add(new ExternalPlayerModelClass(cursor.getString(cursor.getColumnIndexOrThrow("appname")),
                        cursor.getString(cursor.getColumnIndexOrThrow("packagename"))));
            }
        } catch (Exception e) {
            // On failure the players read before the error are still returned, or an empty list
            // when nothing was read.
            Log.e("ExternalPlayerDatabase", "getExternalPlayers()->" + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return players;
    }

    public ArrayList<ExternalPlayerModelClass> getAll() {
        return getExternalPlayers();
    }

    public ArrayList<ExternalPlayerModelClass> getPlayers() {
        return getExternalPlayers();
    }
}
