/*
 * Runs the app's SQLite helpers under Robolectric the way their callers do: each test gets a fresh
 * application, with AppPreferences' static prefs and editor bound and userId set to 7 before any
 * helper opens, and the parental-control rows carry that id. Each test drives one helper through
 * insert, lookup and removal, sometimes issuing the same raw SQL the app's tasks use against the
 * helper's own writable database. Two tests first write an older-version database file so that
 * opening the helper at version 3 goes through its upgrade, then check that data written
 * afterwards reads back.
 */
package app.privirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Insert, query and delete of the app's SQLite helpers, as their callers use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabasesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The state past AppActivity's licence check: the preferences file is bound.
        SharedPreferences prefs = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        // The static fields must be set before bindAliases and putString, which writes through the
        // editor bound here.
        AppPreferences.prefs = prefs;
        AppPreferences.prefsEditor = prefs.edit();
        AppPreferences.bindAliases();
        // The parental-control category saved below picks up this id, which is why getUserId reads
        // 7 and the later delete matches userid 7.
        AppPreferences.putString("userId", "7");
    }

    @Test
    public void parentalControlLocksUnlocksAndKeepsThePassword() {
        ParentalControlDatabase db = new ParentalControlDatabase(app, "stream_databases.db", null, 3);
        CategoryModel news = new CategoryModel("1", "News", "live", false, null, null, 0);
        // With false the model is stored as a locked category of its type and id; with true, as
        // further down, its password is what gets stored.
        assertTrue(db.saveCategory(news, false));
        assertTrue(db.isLocked("live", "1"));
        assertFalse(db.isLocked("live", "2"));
        ArrayList<CategoryModel> live = db.getCategories("live", false);
        assertEquals(1, live.size());
        assertEquals("News", live.get(0).getCategoryName());
        assertEquals("7", live.get(0).getUserId());
        // getCategories filters by stream type, so the live row is not returned for movie.
        assertEquals(0, db.getCategories("movie", false).size());

        // Before any password is saved getPassword gives an empty string, not null.
        assertEquals("", db.getPassword());
        CategoryModel password = new CategoryModel();
        password.setPassword("1234");
        db.saveCategory(password, true);
        password.setPassword("4321");
        db.saveCategory(password, true);
        assertEquals("4321", db.getPassword());

        // DeleteParentalControlTask's delete.
        SQLiteDatabase sql = db.getWritableDatabase();
        // Exactly one row matches category 1 for user 7, so the password row saved above is not
        // caught by this filter.
        assertEquals(1, sql.delete("table_parental_control", "category_id=? AND userid=?", new String[]{"1", "7"}));
        assertFalse(db.isLocked("live", "1"));
        // recreateTable empties the table, password included, so getPassword falls back to the
        // empty string.
        assertTrue(db.recreateTable());
        assertEquals("", db.getPassword());
    }

    @Test
    public void multiUsersAddsFindsListsAndDeletesProfiles() {
        MultiUserDatabase db = new MultiUserDatabase(app, "MultiUsers.db", null, 3);
        MultiUserDBModel model = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        model.setName("Home");
        model.setP1("demo");
        model.setP2("demo123");
        model.setP3("http://127.0.0.1:8080/");
        model.setType("xtream code api");
        // exists is false until addUser stores the profile, true after it, and false again once
        // deleteUser removes it.
        assertFalse(db.exists(model));
        assertTrue(db.addUser(model));
        assertTrue(db.exists(model));
        // The id assigned on addUser is the key the raw query below looks the row up by.
        String userId = db.getUserId(model);

        ArrayList<MultiUserDBModel> users = db.getUsers();
        assertEquals(1, users.size());
        assertEquals("demo", users.get(0).getP1());
        assertEquals("http://127.0.0.1:8080/", users.get(0).getP3());

        // QueryMultiUserTask's lookup.
        Cursor cursor = db.getWritableDatabase().rawQuery("SELECT *FROM multi_users WHERE userid=?", new String[]{userId});
        assertTrue(cursor.moveToFirst());
        // readUser maps the cursor's current row, so moveToFirst has to position the cursor first.
        assertEquals("Home", MultiUserDatabase.readUser(cursor).getName());
        cursor.close();

        // A profile as the list gives it.
        assertTrue(db.deleteUser(users.get(0)));
        assertFalse(db.exists(model));
        assertEquals(0, db.getUsers().size());
    }

    @Test
    public void externalPlayersAreSavedFoundAndRemoved() {
        ExternalPlayerDatabase db = new ExternalPlayerDatabase(app);
        // load reports whether the package name is stored: false before save, true after.
        assertFalse(db.load("org.example.player"));
        assertTrue(db.save("Example Player", "org.example.player"));
        assertTrue(db.load("org.example.player"));
        ArrayList<ExternalPlayerModelClass> players = db.getAll();
        assertEquals(1, players.size());
        assertEquals("Example Player", players.get(0).getAppName());

        // DeleteExternalPlayerJob's delete.
        assertEquals(1, db.getWritableDatabase().delete("table_external_player", "packagename=?", new String[]{"org.example.player"}));
        // getAll and getExternalPlayers both read this table; after the raw delete by package name
        // the latter is empty.
        assertTrue(db.getExternalPlayers().isEmpty());
    }

    @Test
    public void epgTableIsRefilledAndRead() {
        EpgDatabase db = new EpgDatabase(app);
        // EpgInsertJob: drop, create with createSql, insert.
        SQLiteDatabase sql = db.getWritableDatabase();
        // Assigned so the helper's own endTransaction, called below, works on this same
        // connection; the inTransaction check proves it ended the transaction sql began.
        db.db = sql;
        sql.execSQL("DROP TABLE IF EXISTS epg");
        // createSql is the schema the helper exposes, so the dropped table is rebuilt as the
        // helper expects it.
        sql.execSQL(db.createSql);
        sql.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("title", "Morning Bulletin");
        values.put("start", "20250101100000 +0000");
        values.put("stop", "20250101110000 +0000");
        values.put("description", "Headlines");
        values.put("channel_id", "harbour.news");
        sql.insert("epg", null, values);
        // Marked successful before the transaction ends, so the insert is committed and the query
        // below finds the row.
        sql.setTransactionSuccessful();
        db.endTransaction();
        assertFalse(sql.inTransaction());
        Cursor cursor = sql.rawQuery("SELECT title FROM epg WHERE channel_id=?", new String[]{"harbour.news"});
        assertTrue(cursor.moveToFirst());
        assertEquals("Morning Bulletin", cursor.getString(0));
        cursor.close();
        assertEquals(1, sql.delete("epg", "channel_id=?", new String[]{"harbour.news"}));
    }

    @Test
    public void anOldRecentWatchDatabaseIsRebuiltToTheNewTables() {
        // A recent-watch database left by version 2, whose table lacks the columns version 3 reads.
        java.io.File file = app.getDatabasePath("recent_watch_database.db");
        file.getParentFile().mkdirs();
        // The try block closes the old file before the helper opens it; its table holds only id,
        // name and stream_id and its version is 2.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            old.execSQL("CREATE TABLE table_recent_watches(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,stream_id TEXT)");
            old.setVersion(2);
        }
        StreamDataModel movie = new StreamDataModel();
        movie.setName("The Quiet Orchard");
        movie.setStreamId("201");
        try (PriviRixDbHelper recent = new PriviRixDbHelper(app, null)) {
            // insert returns -1 rather than throwing when a column is missing, so reading the
            // movie back proves the upgrade rebuilt the table with every column streamToValues
            // fills.
            recent.getWritableDatabase().insert("table_recent_watches", null, PriviRixDbHelper.streamToValues(movie, "7"));
            ArrayList<StreamDataModel> watched = recent.getRecentWatches("movie");
            assertEquals(1, watched.size());
            assertEquals("The Quiet Orchard", watched.get(0).getName());
        }
    }

    @Test
    public void aVersionOneStreamDatabaseIsRebuiltAndTheUserLoggedOut() {
        // A stream database left by version 1, whose movie table lacks the columns version 3 writes.
        java.io.File file = app.getDatabasePath("stream_databases.db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            old.execSQL("CREATE TABLE table_movies_stream(id INTEGER PRIMARY KEY,name TEXT)");
            old.setVersion(1);
        }
        // Set true first so the check after the block can show that the upgrade cleared it.
        AppPreferences.prefsEditor.putBoolean("userLogin", true).commit();
        StreamDataModel movie = new StreamDataModel();
        movie.setName("The Quiet Orchard");
        movie.setStreamId("201");
        movie.setStreamType("movie");
        movie.setCategoryId("11");
        ArrayList<StreamDataModel> movies = new ArrayList<>();
        movies.add(movie);
        try (StreamDatabase streams = new StreamDatabase(app, "stream_databases.db", null, 3)) {
            streams.context = app; // as the app's DI builds it
            streams.getWritableDatabase(); // the upgrade runs onCreate, which sets the brand flag again
            streams.brandMatched = true;
            // saveStreams succeeding and getStreams finding the movie under category 11 show the
            // rebuilt movie table takes the columns version 3 writes.
            assertTrue(streams.saveStreams(movies, "movie", false));
            assertEquals("The Quiet Orchard", streams.getStreams(0, "11", "movie", "movie").get(0).getName());
        }
        // Checked after the helper is closed: the version-1 upgrade set userLogin false and
        // started EnterActivity, which getNextStartedActivity reports.
        assertFalse(AppPreferences.prefs.getBoolean("userLogin", true));
        assertEquals("com.velbevel.devplayer.activities.EnterActivity",
                org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadsAnswerForAnExistingOfflineCopyOnly() throws Exception {
        DownloadsDataBase db = new DownloadsDataBase(app);
        java.io.File file = new java.io.File(app.getFilesDir(), "201.mp4");
        assertTrue(file.createNewFile());
        ContentValues values = new ContentValues();
        values.put("id", "201");
        values.put("name", "The Quiet Orchard");
        values.put("path", file.getPath());
        db.getWritableDatabase().insert("table_downloads", null, values);
        // getByKey answers only while the file at the row's path exists.
        assertEquals("The Quiet Orchard", db.getByKey("201").getName());
        assertTrue(file.delete());
        // The file is gone but the row remains, as the delete count of 1 below shows, and getByKey
        // already gives null.
        assertEquals(null, db.getByKey("201"));
        assertEquals(1, db.getWritableDatabase().delete("table_downloads", "id=?", new String[]{"201"}));
        // With the row removed as well the answer stays null.
        assertEquals(null, db.getByKey("201"));
    }
}
