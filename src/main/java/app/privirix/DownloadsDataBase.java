package app.privirix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.ndplayer.models.FileModel;

import java.io.File;

/**
 * downloads.db, table table_downloads(id, name, path, type): the offline copies of movies and
 * episodes, keyed by the stream or episode id. The detail screens ask it whether an offline copy
 * exists (getByKey).
 */
public final class DownloadsDataBase extends SQLiteOpenHelper {

    public DownloadsDataBase(Context context) {
        super(context, "downloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_downloads(id TEXT PRIMARY KEY,name TEXT,path TEXT,type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        onCreate(sqLiteDatabase);
    }

    /** Stores a finished download as the offline copy of key (a newer one replaces it). */
    public void insertDownload(String key, String name, String path, String type) {
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO table_downloads(id,name,path,type) VALUES(?,?,?,?)", new Object[]{key, name, path, type});
    }

    /** The offline copy stored under key whose file still exists, else null. */
    public FileModel getByKey(String key) {
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("SELECT * FROM table_downloads WHERE id=? LIMIT 1", new String[]{String.valueOf(key)});
            if (cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                if (path == null || !new File(path).exists()) return null;
                FileModel model = new FileModel();
                model.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                model.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                model.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                model.setPath(path);
                model.setFile(new File(path));
                return model;
            }
        } catch (Exception e) {
            Log.e("DownloadsDataBase", "getByKey()->" + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /** Whether an offline copy of key is stored and its file still exists. */
    public boolean isFileDownloaded(String key) {
        return getByKey(key) != null;
    }
}
