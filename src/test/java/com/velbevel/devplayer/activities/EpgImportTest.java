package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import app.privirix.EpgDatabase;
import app.ui.AppComponent3;
import app.ui.BaseApplication;

import host.AndroidHost;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 11, TV guide: the guide screen (opened after the catalogue import or from the menu) reads xmltv.php of the
 * Xtream user's panel and stores every programme of every channel in the EPG database, then opens the dashboard.
 */
@RunWith(AndroidHost.class)
public class EpgImportTest {

    @Test
    public void xtreamGuideBecomesEpgRows() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The account a finished Xtream login leaves behind.
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            // login_type "xtream code api" makes the guide come from the panel's xmltv.php rather
            // than from an epg_url pref; userLogin marks the account as logged in.
            state.edit().putString("login_type", "xtream code api").putBoolean("userLogin", true).commit();

            Robolectric.buildActivity(ImportEPGActivity.class, new Intent(app, ImportEPGActivity.class)).setup();
            Intent next = null;
            // Sleeping lets the background download progress; idling delivers its posted results,
            // and the loop ends as soon as a start is recorded.
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
            // A completed guide import records itself in epg_api_status, which later decides
            // whether an import goes on to the guide.
            assertTrue(state.getBoolean("epg_api_status", false));

            // The component's cacheDbProvider yields the same EPG database instance the screen
            // filled.
            EpgDatabase epg = (EpgDatabase) ((AppComponent3) ((BaseApplication) app).generatedComponent()).cacheDbProvider.get();
            // Every programme of the three channels the panel's guide lists, in the guide's order.
            assertEquals(Arrays.asList("harbour.news|Morning Bulletin|Headlines from the harbour.",
                    "harbour.news|Noon Report|The day so far.", "harbour.news|Evening Digest|What happened today.",
                    "valley.weather|Forecast Hour|Rain or shine.", "valley.weather|Storm Watch|Wind and waves.",
                    "field.sports1|Cup Highlights|Goals of the week.", "field.sports1|Live Match|Town against village."),
                    M3uImportTest.rows(epg.getReadableDatabase(), "SELECT channel_id, title, description FROM epg ORDER BY id"));
            // Start times are stored as 14 digits, a space and a +0000 offset; only the first row
            // returned is checked.
            assertTrue(M3uImportTest.rows(epg.getReadableDatabase(), "SELECT start FROM epg").get(0).matches("\\d{14} \\+0000"));
        } finally {
            server.stop();
        }
    }
}
