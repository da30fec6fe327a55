/*
 * Starts the app the way the system does, checking that the runner built the app's own Application
 * class, then builds the splash screen and advances the main looper 2100 ms. Both tests expect the
 * splash to hand on to ImportActivity. A new user stops there, and the splash finishes. For a user
 * whose login and import state is seeded in both preference stores, building ImportActivity from
 * that same intent leads on to DashboardActivity.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.AndroidHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app starts as Android starts it: the Application named in the manifest, then the launcher;
 * two seconds later the splash hands on to the import screen and closes. A new user stays there
 * (the import begins); a user whose catalogue is imported goes on to the dashboard.
 */
@RunWith(AndroidHost.class)
public class AppStartTest {

    @Test
    public void splashOpensImportForANewUser() {
        Application application = RuntimeEnvironment.getApplication();
        // Other tests configure a plain Application, so this confirms the runner used the
        // manifest's class.
        assertTrue(application instanceof AppActivity);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(splash.get().binding);

        // Advancing the clock by 2100 ms runs the hand-off scheduled two seconds after launch,
        // with 100 ms of margin.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);

        Intent next = Shadows.shadowOf(application).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void importedUserGoesOnToTheDashboard() {
        Application application = RuntimeEnvironment.getApplication();
        // The state a finished Xtream login and import leave behind, set up here.
        SharedPreferences.Editor login = application.getSharedPreferences("xtreamplayerPreference", Context.MODE_PRIVATE).edit();
        // No server is started in this test, so reaching the dashboard does not rest on any answer
        // from this address.
        login.putString("url", "http://127.0.0.1:1/").putString("username", "user").putString("password", "pass").commit();
        SharedPreferences.Editor state = application.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE).edit();
        // The same six step flags that the import marks done, all set to true.
        for (String flag : new String[]{"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
                "seriesDataApiStatus", "liveCategoryApiStatus", "liveDataApiStatus"}) {
            state.putBoolean(flag, true);
        }
        // Today's date in yyyy-MM-dd, so the seeded state stays current whenever the test runs.
        state.putString("date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        state.putString("login_type", "xtream code api").commit();

        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // Even with a finished import, the splash still goes to the import screen; the move to the
        // dashboard comes from ImportActivity.
        Intent importScreen = Shadows.shadowOf(application).getNextStartedActivity();
        assertEquals(ImportActivity.class.getName(), importScreen.getComponent().getClassName());

        // Built from the intent the splash started, so it receives any extras the splash put on
        // it.
        Robolectric.buildActivity(ImportActivity.class, importScreen).setup();
        ShadowLooper.idleMainLooper();
        Intent dashboard = Shadows.shadowOf(application).getNextStartedActivity();
        assertNotNull(dashboard);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
    }
}
