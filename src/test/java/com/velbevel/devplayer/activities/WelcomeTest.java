/*
 * Checks that each of the four start buttons on the welcome screen shows its label and, when
 * tapped, starts its activity. Three parallel arrays are walked with one index, so their orders
 * must match.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.databinding.ActivityWelcomeBinding;

import com.velbevel.devplayer.ndplayer.activities.MainActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 7, welcome: each start choice opens the screen it names (M3U login, Xtream login, local media, VPN).
 */
@RunWith(AndroidHost.class)
public class WelcomeTest {

    @Test
    public void eachChoiceOpensItsScreen() {
        Application application = RuntimeEnvironment.getApplication();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ActivityWelcomeBinding binding = (ActivityWelcomeBinding) welcome.getBinding();

        // Index i pairs a button with its expected screen and label; a new choice must be added to
        // all three arrays at the same position.
        View[] buttons = {binding.primaryButton, binding.secondaryButton, binding.tvButton, binding.extraButton};
        Class<?>[] screens = {M3uLogActivity.class, EnterActivity.class, MainActivity.class, VPNConnectActivity.class};
        String[] words = {"Login with M3U Playlist", "Login with Username and Password", "Local Media", "VPN"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(words[i], ((android.widget.TextView) buttons[i]).getText().toString());
            Finger.tap(buttons[i]);
            // getNextStartedActivity removes the oldest queued intent, so each tap's intent is
            // consumed before the next tap; an extra start from one tap would shift every later
            // comparison.
            assertEquals(screens[i].getName(),
                    Shadows.shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
