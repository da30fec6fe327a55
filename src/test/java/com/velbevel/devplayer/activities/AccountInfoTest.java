/*
 * Seeds the login preferences with what an earlier login stored, opens AccountInfoActivity and
 * checks that its bound text views show those values. It then taps the button bound at c.d, polls
 * the main looper until the status reads "Active", and checks every field against the server's
 * current answer. The stored url is the local server's base address, so the refresh reaches it.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import databinding.AccountInfoBinding;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 6, account info: the screen shows what the last login stored (status, connections, trial, created and expiry
 * dates); "refresh" checks the account with the panel again and shows what the panel answers now.
 */
@RunWith(AndroidHost.class)
public class AccountInfoTest {

    private static String date(long seconds) {
        // The values are seconds, so they are multiplied by 1000 for Date's milliseconds. They are
        // formatted as "MMMM d, yyyy" in the default locale, which makes the expected text follow
        // whatever locale the test runs in.
        return new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    @Test
    public void showsTheStoredAccountAndRefreshesIt() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application application = RuntimeEnvironment.getApplication();
            // What an earlier login of user demo stored (set up here); the panel's answer has changed since.
            application.getSharedPreferences("xtreamplayerPreference", Context.MODE_PRIVATE).edit()
                    .putString("name", "Home").putString("username", "demo").putString("password", "demo123")
                    .putString("url", server.baseUrl()).putString("accountStatus", "Banned")
                    .putString("activeConnection", "1").putString("maxConnection", "1").putString("isTrail", "Yes")
                    .putString("createdAt", "1704067200").putString("accountExpiryDate", "").commit();

            AccountInfoActivity activity = Robolectric.buildActivity(AccountInfoActivity.class,
                    new Intent(application, AccountInfoActivity.class)).setup().get();
            AccountInfoBinding screen = (AccountInfoBinding) activity.getBinding();
            assertEquals("Home", screen.l.getText().toString());
            assertEquals("Banned", screen.f.getText().toString());
            assertEquals("1", screen.g.getText().toString());
            assertEquals("Yes", screen.j.getText().toString());
            assertEquals(date(1704067200L), screen.h.getText().toString());
            // An empty stored expiry date is shown as the app's "unlimited" string, not as a
            // formatted date.
            assertEquals(activity.getString(com.velbevel.kobralive.R.string.unlimited), screen.i.getText().toString());

            Finger.tap(((Button) screen.c.d));
            // Up to 100 rounds of idling and a 100 ms sleep allow about ten seconds for the answer
            // to arrive and post to the main thread; the loop stops early as soon as the status
            // reads "Active".
            for (int i = 0; i < 100 && !"Active".contentEquals(screen.f.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // Checked again after the loop, so a timeout fails here with the text that was
            // actually shown.
            assertEquals("Active", screen.f.getText().toString());
            assertEquals("0", screen.g.getText().toString());
            assertEquals("2", screen.k.getText().toString());
            assertEquals("No", screen.j.getText().toString());
            // These expected dates pass through date() like the stored ones, so they hold in any
            // default locale.
            assertEquals(date(1735689600L), screen.h.getText().toString());
            assertEquals(date(1893456000L), screen.i.getText().toString());
        } finally {
            // Stops the server even when an assertion fails.
            server.stop();
        }
    }
}
