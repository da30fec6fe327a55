package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;

import app.privirix.EpgDatabase;
import app.ui.AppComponent3;
import app.ui.BaseApplication;

import host.AndroidHost;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * The two sources of the TV guide, its error path and when it is opened: an M3U user's guide comes from the epg_url
 * pref, a guide that can't be fetched leaves the last one in place (the screen still marks the guide loaded and goes
 * on), and a finished import goes on to the guide only while automatic guide updates are on and it isn't loaded yet.
 */
@RunWith(AndroidHost.class)
public class EpgImportRulesTest {

    /**
     * Runs the guide screen and waits at most 100 rounds of idling plus a 100 ms sleep, about ten
     * seconds, for the next started activity. It returns the epg rows as channel_id|title strings
     * in id order.
     */
    private static List<String> importGuide(Application app) throws InterruptedException {
        // setup() drives create, start and resume, so the guide fetch begins here; the controller
        // is not kept.
        Robolectric.buildActivity(ImportEPGActivity.class, new Intent(app, ImportEPGActivity.class)).setup();
        Intent next = null;
        // The loop stops at the first recorded start; the sleep lets background work run while
        // idleMainLooper delivers what that work posts to the main thread.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        // A start that never came fails here, not as a null dereference on the next line.
        assertNotNull(next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Reads from the same database instance the app writes to, because epg() takes it from the
        // app's generated component.
        return M3uImportTest.rows(epg(app).getReadableDatabase(), "SELECT channel_id, title FROM epg ORDER BY id");
    }

    private static EpgDatabase epg(Application app) {
        // The cast to EpgDatabase presumes that cacheDbProvider hands out the EPG database.
        return (EpgDatabase) ((AppComponent3) ((BaseApplication) app).generatedComponent()).cacheDbProvider.get();
    }

    @Test
    public void anM3uUsersGuideComesFromTheEpgUrl() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl() + "files/mixed.m3u")
                    .putString("username", "playlist").putString("password", "playlist").commit();
            app.getSharedPreferences("xtreamplayerPreference_helper", 0).edit().putString("login_type", "xtream code m3u")
                    .putString("epg_url", server.baseUrl() + "files/guide.xml").commit();

            // The expected rows are four programmes of three channels, fewer than the seven
            // xmltv.php rows that EpgImportTest expects, so reading the panel's guide instead of
            // epg_url would fail this check.
            assertEquals(Arrays.asList("harbour.news|Morning Bulletin", "harbour.news|Noon Report",
                    "valley.weather|Forecast Hour", "field.sports1|Cup Highlights"), importGuide(app));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aGuideThatCannotBeFetchedKeepsTheLastOne() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The panel refuses this password for xmltv.php.
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "changed").commit();
            // The helper file holds the login type and the status flags that the screens read and
            // write.
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            state.edit().putString("login_type", "xtream code api").commit();
            // The guide of the last download.
            ContentValues row = new ContentValues();
            // Only channel_id and title are set, which is all that importGuide reads back.
            row.put("channel_id", "harbour.news");
            row.put("title", "Old Bulletin");
            epg(app).getWritableDatabase().insert("epg", null, row);

            // The failed fetch must neither clear nor add rows, so only the seeded row is left.
            assertEquals(Arrays.asList("harbour.news|Old Bulletin"), importGuide(app));
            // Even after the failure the guide is marked loaded; the last test shows that this
            // flag sends a finished import to the dashboard.
            assertTrue(state.getBoolean("epg_api_status", false));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anImportGoesOnToTheGuideWhileAutomaticUpdatesWantIt() {
        Application app = RuntimeEnvironment.getApplication();
        // No server is started: the loopback URL on port 1 is only stored, and the assertions
        // concern only which screen ImportActivity starts.
        app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", "http://127.0.0.1:1/")
                .putString("username", "demo").putString("password", "demo123").commit();
        SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        // Every list is imported already; automatic guide updates are on.
        SharedPreferences.Editor edit = state.edit().putString("login_type", "xtream code api").putBoolean("autoEPGDataUpdateEnable", true);
        // With all six list flags true, ImportActivity has no list marked as missing, so what is
        // checked is only where it goes next.
        for (String flag : new String[]{"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
                "seriesDataApiStatus", "liveCategoryApiStatus", "liveDataApiStatus"}) {
            edit.putBoolean(flag, true);
        }
        edit.commit();

        // First run: epg_api_status is unset and automatic updates are on, so the guide import is
        // expected next.
        Robolectric.buildActivity(ImportActivity.class, new Intent(app, ImportActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the recorded start, so the later assertion sees only
        // what the second ImportActivity started.
        assertEquals(ImportEPGActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the guide is marked loaded, a fresh ImportActivity is expected to skip the guide
        // and open the dashboard.
        state.edit().putBoolean("epg_api_status", true).commit();
        Robolectric.buildActivity(ImportActivity.class, new Intent(app, ImportActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(DashboardActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
