/*
 * Checks branches of the splash screen's start-up housekeeping by preparing the two preference
 * files it reads, building SplashActivity and advancing the main looper. importedOn writes a login
 * and an import date and sets every flag in HousekeepingTest.FLAGS to true, so any reset shows up
 * as false. The tests then assert that the flags survive, that a cached file survives when
 * isAutoClearCache is false, and that a TV feature on an xlarge screen sets both device flags.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import host.AndroidHost;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The branches of the splash screen's housekeeping: the lists stay imported while the last import is from today or
 * while the device is offline, the cache stays when its switch is off, and a large TV box is recorded as TV and
 * tablet.
 */
@RunWith(AndroidHost.class)
public class SplashRulesTest {

    /**
     * The date is written in yyyy-MM-dd form in the default locale from the given millis, so the
     * current time gives today's date and two days less gives an older one. Returns the helper
     * prefs so the caller can read the flags afterwards.
     */
    private static SharedPreferences importedOn(Application app, long when) {
        app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", "http://127.0.0.1:1/")
                .putString("username", "demo").putString("password", "demo123").commit();
        SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        SharedPreferences.Editor edit = state.edit().putString("login_type", "xtream code api")
                .putString("date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(when)));
        for (String flag : HousekeepingTest.FLAGS) {
            edit.putBoolean(flag, true);
        }
        edit.commit();
        return state;
    }

    private static void startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the tasks the splash posts up to 2100 ms ahead on the main looper.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void todaysImportStaysAndTheCacheSwitchIsHonoured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device is marked online here but not in anOldImportStaysWhileOffline, so the two
        // tests differ in connectivity as well as in the import date.
        HousekeepingTest.online(app);
        SharedPreferences state = importedOn(app, System.currentTimeMillis());
        state.edit().putBoolean("isAutoClearCache", false).commit();
        File cached = new File(app.getCacheDir(), "poster.png");
        // The file exists before the splash runs, so its survival shows the cache was left alone.
        assertTrue(cached.createNewFile());

        startSplash();
        for (String flag : HousekeepingTest.FLAGS) {
            assertTrue(flag, state.getBoolean(flag, false));
        }
        assertTrue(cached.exists());
        // With the data kept, the next screen the app starts is ImportActivity.
        assertEquals(ImportActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOldImportStaysWhileOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // Two days old, with no online call.
        SharedPreferences state = importedOn(app, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));

        startSplash();
        for (String flag : HousekeepingTest.FLAGS) {
            assertTrue(flag, state.getBoolean(flag, false));
        }
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void aLargeTvBoxIsRecordedAsTvAndTablet() {
        Application app = RuntimeEnvironment.getApplication();
        // The leanback feature together with the xlarge qualifier marks the device as a large TV
        // box.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature("android.software.leanback", true);
        SharedPreferences state = importedOn(app, System.currentTimeMillis());

        startSplash();
        assertTrue(state.getBoolean("isAppRunningInTV", false));
        assertTrue(state.getBoolean("isAppRunningInTablet", false));
    }
}
