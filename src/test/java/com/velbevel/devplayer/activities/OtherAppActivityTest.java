/*
 * Drives the Other Applications screen under Robolectric. The test builds the activity, taps its
 * three buttons in turn, and after each tap uses nextUrl to check that a view intent with the
 * expected market URL was started. nextUrl takes the next started activity off the shadow's queue,
 * so each tap must be followed by exactly one nextUrl call or the URLs would be matched to the
 * wrong buttons.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.databinding.ActivityOtherAppBinding;

import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 46, other apps: each button of the "Other Applications" screen opens the store listing of the app it names
 * (none of them is installed here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtherAppActivityTest {

    @Test
    public void eachButtonOpensTheStoreListingOfItsApp() {
        OtherAppActivity activity = Robolectric.buildActivity(OtherAppActivity.class).setup().get();
        // getBinding returns a general type, so the cast to the screen's generated binding is what
        // exposes the three button fields.
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) activity.getBinding();

        assertEquals("Install", binding.firstAppButton.getText().toString());
        Finger.tap(binding.firstAppButton);
        assertEquals("market://details?id=com.example.videoplayer", nextUrl(activity));
        Finger.tap(binding.secondAppButton);
        assertEquals("market://details?id=com.example.personaldiary", nextUrl(activity));
        Finger.tap(binding.thirdAppButton);
        assertEquals("market://details?id=com.example.streamapp", nextUrl(activity));
    }

    private static String nextUrl(OtherAppActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // If a tap started nothing, next is null and the test fails here. The action check runs
        // for every button, so a tap that started something other than a view intent fails before
        // its URL is compared.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }
}
