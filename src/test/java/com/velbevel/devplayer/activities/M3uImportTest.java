package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.privirix.StreamDatabase;
import app.ui.AppComponent3;
import app.ui.BaseApplication;

import host.AndroidHost;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 10, M3U import: the import screen an M3U login opens downloads the playlist (one entry of it has no address),
 * stores its groups as categories and its entries as live, movie and series streams and keeps the guide address its
 * header names, then opens the dashboard.
 */
@RunWith(AndroidHost.class)
public class M3uImportTest {

    @Test
    public void playlistBecomesCategoriesAndStreams() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // What an M3U login (MultiUserSaveJob) leaves behind.
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl() + "files/mixed.m3u")
                    .putString("username", "playlist").putString("password", "playlist").commit();
            app.getSharedPreferences("xtreamplayerPreference_helper", 0).edit().putString("login_type", "xtream code m3u")
                    .putString("epg_url", "").putBoolean("userLogin", true).commit();
            StreamDatabase db = (StreamDatabase) ((AppComponent3) ((BaseApplication) app).generatedComponent()).streamDbProvider.get();
            db.getWritableDatabase();
            db.brandMatched = true;

            Intent intent = new Intent(app, ImportM3uActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityController<ImportM3uActivity> screen = Robolectric.buildActivity(ImportM3uActivity.class, intent).create();
            // The screen first clears the tables (ImportClearJob); their onCreate runs the brand check again, which a
            // genuine build passes. That state is set here, once the clear has run and before the playlist is saved.
            for (int i = 0; i < 5000 && db.brandMatched; i++) {
                Thread.sleep(1);
            }
            assertFalse(db.brandMatched);
            db.brandMatched = true;
            screen.start().resume().visible();

            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

            String base = server.baseUrl();
            // The guide the playlist's header names is kept for the TV-guide import.
            assertEquals(base + "files/guide.xml", app.getSharedPreferences("xtreamplayerPreference_helper", 0).getString("epg_url", null));
            SQLiteDatabase sql = db.getReadableDatabase();
            assertEquals(Arrays.asList("TmV3cw==|live|News", "U3BvcnRz|live|Sports", "RHJhbWE=|movie|Drama", "TXlzdGVyeQ==|series|Mystery"),
                    rows(sql, "SELECT category_id, category_type, category_name FROM table_categories"));
            assertEquals(Arrays.asList(
                    "Harbour News|" + base + "live/demo/demo123/101.ts|TmV3cw==|harbour.news",
                    "Valley Weather|" + base + "live/demo/demo123/102.ts|TmV3cw==|valley.weather",
                    "Field Sports One|" + base + "live/demo/demo123/103.ts|U3BvcnRz|field.sports1",
                    // The entry with no address is kept as an empty live row; it takes nothing from its neighbours.
                    "||U3BvcnRz|null"),
                    rows(sql, "SELECT name, stream_id, category_id, epg_channel_id FROM table_live_stream ORDER BY id"));
            assertEquals(Arrays.asList("The Quiet Orchard|" + base + "movie/demo/demo123/201.mp4|RHJhbWE="),
                    rows(sql, "SELECT name, stream_id, category_id FROM table_movies_stream"));
            assertEquals(Arrays.asList("Fogbound - S01E01 - Arrival|" + base + "series/demo/demo123/3011.mp4|TXlzdGVyeQ=="),
                    rows(sql, "SELECT name, stream_id, category_id FROM table_series_stream"));
        } finally {
            server.stop();
        }
    }

    static List<String> rows(SQLiteDatabase db, String query) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(query, null)) {
            while (c.moveToNext()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    sb.append(i == 0 ? "" : "|").append(c.getString(i));
                }
                out.add(sb.toString());
            }
        }
        return out;
    }
}
