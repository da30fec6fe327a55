package app.privirix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * epg.db, table epg(channel_id, title, start, stop, description): the XMLTV programmes of the last
 * EPG download. EpgInsertJob drops and refills the table with createSql.
 */
public final class EpgDatabase extends SQLiteOpenHelper {
    public final String createSql = "CREATE TABLE IF NOT EXISTS epg(id INTEGER PRIMARY KEY,channel_id TEXT,title TEXT,start TEXT,stop TEXT,description TEXT)";
    public SQLiteDatabase db;
    public SQLiteDatabase database;

    public EpgDatabase(Context context) {
        super(context, "epg.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createSql);
    }

    /** Ends the transaction EpgInsertJob began on db, committing it when it was marked successful. */
    public void endTransaction() {
        try {
            if (db != null && db.inTransaction()) db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        onCreate(sqLiteDatabase);
    }
}
