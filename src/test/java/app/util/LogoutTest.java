package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import app.privirix.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.AppPrefs;

/**
 * Job 5, log out: AppUtils.logoutUser clears the login flags and sends the user to the login screen with a fresh
 * task. The preferences are bound here as AppActivity binds them once its package check has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoutTest {

    @Test
    public void logoutClearsTheLoginAndOpensTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
        AppPreferences.prefs = prefs;
        AppPreferences.prefsEditor = prefs.edit();
        prefs.edit().putBoolean("userLogin", true).putBoolean("statusChecked", true).commit();
        AppPrefs.sessionState = 1;

        AppUtils.logoutUser(app);

        assertFalse(prefs.getBoolean("userLogin", true));
        assertFalse(prefs.getBoolean("statusChecked", true));
        assertEquals(0, AppPrefs.sessionState);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.velbevel.devplayer.activities.EnterActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
