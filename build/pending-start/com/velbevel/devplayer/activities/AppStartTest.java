package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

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
 * two seconds later the splash hands a new user on to the import screen and closes.
 */
@RunWith(AndroidHost.class)
public class AppStartTest {

    @Test
    public void splashOpensImportForANewUser() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof AppActivity);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(splash.get().binding);

        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);

        Intent next = Shadows.shadowOf(application).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
