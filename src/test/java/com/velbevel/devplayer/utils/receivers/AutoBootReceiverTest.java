package com.velbevel.devplayer.utils.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.databinding.FormViewBinding;
import app.privirix.AppPreferences;

import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.devplayer.activities.SplashActivity;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 42, start on boot: the system's BOOT_COMPLETED broadcast reaches the receiver the manifest declares, which
 * opens the splash screen in a new task; once the user turns "auto boot" off in the settings, a boot opens nothing.
 * USER_UNLOCKED after the app has started (its provider set WorkManager up) does not set it up a second time.
 */
@RunWith(AndroidHost.class)
public class AutoBootReceiverTest {

    private static Intent boot() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bootOpensTheSplashUntilTheSettingTurnsItOff() {
        Intent splash = boot();
        assertNotNull(splash);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        FormViewBinding settings = Robolectric.buildActivity(SettingActivity.class).setup().get().getBinding();
        assertTrue(settings.checkBox2.isChecked());
        Finger.tap(settings.checkBox2);
        assertEquals(false, AppPreferences.prefs.getBoolean("autoBootEnable", true));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        assertNull(boot());
    }

    @Test
    public void unlockAfterTheAppStartedDoesNotInitializeWorkManagerAgain() {
        Application app = RuntimeEnvironment.getApplication();
        new AutoBootReceiver().onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));
        ShadowLooper.idleMainLooper();
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0)
                .getBoolean("is_work_manager_initialized", false));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
