package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.databinding.DashboardBinding;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.io.File;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.StandInServer;

/**
 * Job 12, app-start housekeeping: the splash screen clears the cache, records whether it runs on a TV or a tablet
 * and, once the last import is a day old, marks every list for a fresh import before it opens the import screen, whose
 * lists take the place of the stored ones;
 * the dashboard clears the cache again when it closes, and its refresh imports the lists it shows again.
 */
@RunWith(AndroidHost.class)
public class HousekeepingTest {

    static final String[] FLAGS = {"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
            "seriesDataApiStatus", "backdropApiStatus", "liveCategoryApiStatus", "liveDataApiStatus", "epg_api_status"};

    @Test
    public void splashResetsADayOldImportAndClearsTheCache() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // An Xtream user whose last import was three days ago.
            Catalogue.importFrom(server);
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            SharedPreferences.Editor edit = state.edit()
                    .putString("date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))))
                    .putBoolean("isAppRunningInTV", true).putBoolean("isAppRunningInTablet", true);
            for (String flag : FLAGS) {
                edit.putBoolean(flag, true);
            }
            edit.commit();
            online(app);
            File cached = new File(app.getCacheDir(), "old-poster.png");
            assertTrue(cached.createNewFile());

            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            assertFalse(cached.exists());
            // A phone-sized device that is no TV.
            assertFalse(state.getBoolean("isAppRunningInTV", true));
            assertFalse(state.getBoolean("isAppRunningInTablet", true));

            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
            for (String flag : FLAGS) {
                assertFalse(flag, state.getBoolean(flag, true));
            }
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.get().isFinishing());
            // The import it opens fetches the lists again, in place of the stored ones.
            Catalogue.runImport(next);
            Catalogue.idle(500);
            assertEquals(List.of("Paper Lanterns", "The Quiet Orchard", "Two Left Boots"),
                    Catalogue.rows("SELECT name FROM table_movies_stream ORDER BY name"));
            assertEquals(7, Catalogue.rows("SELECT category_id FROM table_categories").size());

            ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
            cached = new File(app.getCacheDir(), "poster.png");
            assertTrue(cached.createNewFile());
            dashboard.pause().stop().destroy();
            assertFalse(cached.exists());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDashboardsRefreshImportsTheShownListsAgain() {
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        // An M3U user whose lists are all imported.
        app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", "http://127.0.0.1:1/list.m3u")
                .putString("username", "playlist").putString("password", "playlist").commit();
        SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        SharedPreferences.Editor edit = state.edit().putString("login_type", "xtream code m3u").putBoolean("userLogin", true);
        for (String flag : FLAGS) {
            edit.putBoolean(flag, true);
        }
        edit.commit();

        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        // The movie tab is shown; the user taps refresh and confirms.
        Finger.tap(((DashboardBinding) dashboard.get().getBinding()).appBar.gridViewButton);
        assertEquals("Yes", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive)).getText().toString());
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive));

        for (String flag : FLAGS) {
            assertEquals(flag, !flag.startsWith("movie") && !flag.startsWith("backdrop"), state.getBoolean(flag, true));
        }
        assertEquals(ImportM3uActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device has a network with internet access. */
    static void online(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
