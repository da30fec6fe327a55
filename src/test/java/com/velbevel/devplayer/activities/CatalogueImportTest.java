package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import host.AndroidHost;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 9, catalogue import: for a logged-in Xtream user the import screen fetches every category and stream list
 * from the panel, marks each step done and goes on to the TV guide or the dashboard.
 */
@RunWith(AndroidHost.class)
public class CatalogueImportTest {

    private static final String[] STEPS = {"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
            "seriesDataApiStatus", "liveCategoryApiStatus", "liveDataApiStatus"};

    @Test
    public void importFetchesEveryListFromThePanel() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The account a finished login leaves behind.
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            state.edit().putString("login_type", "xtream code api").putBoolean("userLogin", true).commit();

            Robolectric.buildActivity(ImportActivity.class, new Intent(app, ImportActivity.class)).setup();
            for (int i = 0; i < 150 && !state.getBoolean("liveDataApiStatus", false); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            for (String step : STEPS) {
                assertTrue(step, state.getBoolean(step, false));
            }
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(next);
            String screen = next.getComponent().getClassName();
            assertTrue(screen, screen.equals(ImportEPGActivity.class.getName()) || screen.equals(DashboardActivity.class.getName()));
        } finally {
            server.stop();
        }
    }
}
