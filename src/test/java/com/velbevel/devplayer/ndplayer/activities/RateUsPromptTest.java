package com.velbevel.devplayer.ndplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 38, the rate-us prompt of the local media home: past the label check, the home counts its openings
 * (RateUsCount) and asks for a rating once the count is above 80; OK opens the app's store listing.
 */
@RunWith(AndroidHost.class)
public class RateUsPromptTest {

    @Test
    public void theEightySecondOpeningAsksForARatingAndOpensTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPref", 0).edit().putInt("RateUsCount", 81).commit();
        MainActivity home = openHomePastTheCheck(app);

        Dialog prompt = ShadowDialog.getLatestDialog();
        Finger.tap(prompt.findViewById(R.id.buttonPositive));

        assertFalse(prompt.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), store.getDataString());
        assertEquals(82, app.getSharedPreferences("MyPref", 0).getInt("RateUsCount", 0));
    }

    @Test
    public void theEightiethCountAsksNothingButCounts() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPref", 0).edit().putInt("RateUsCount", 80).commit();
        openHomePastTheCheck(app);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(81, app.getSharedPreferences("MyPref", 0).getInt("RateUsCount", 0));
    }

    /** Opens the home as the menu does; its label check refuses, so the test runs what the passing check runs. */
    private static MainActivity openHomePastTheCheck(Application app) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(app).getNextStartedActivity();
        home.showHomeContent();
        ShadowLooper.idleMainLooper();
        return home;
    }
}
