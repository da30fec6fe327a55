/*
 * Opens the dashboard, taps "language" in its menu to get the intent, and stops the dashboard as
 * happens when another screen covers it. It then builds the language screen from that intent, taps
 * the third of its 13 radio buttons, and checks that "fr" is stored and that resources resolve in
 * French. After a back press, restarting the dashboard must yield a new instance that shows French
 * text. The default locale is restored after each test, so a change made here does not reach later
 * tests.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.widget.RadioButton;

import java.util.Locale;

import app.databinding.RadioGroupBinding;
import app.privirix.AppPreferences;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Finger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 41, language, reached from the dashboard menu: the language picked is stored and applied, and the dashboard
 * shows it once the user goes back to it.
 */
@RunWith(AndroidHost.class)
public class AppLanguageActivityTest {

    /**
     * Captured when the test instance is built, before the test body can change the default.
     */
    private final Locale initial = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(initial);
    }

    @Test
    public void aPickedLanguageIsStoredAndShown() {
        ActivityController<DashboardActivity> dashboard = DashboardMenu.dashboard();
        Intent intent = DashboardMenu.tap(DashboardMenu.menu(dashboard.get()), "language");
        // Stopped so that the later restart drives the dashboard through the lifecycle it follows
        // on return from another screen.
        dashboard.pause().stop();

        ActivityController<AppLanguageActivity> languages = Robolectric.buildActivity(AppLanguageActivity.class, intent).setup();
        AppLanguageActivity activity = languages.get();
        RadioGroupBinding binding = (RadioGroupBinding) activity.getBinding();
        assertEquals(13, binding.radioGroup.getChildCount());
        Finger.tap(((RadioButton) binding.radioGroup.getChildAt(2))); // the third: French

        // "en" is only the fallback for a missing key, so the assertion fails if the tap stored
        // nothing.
        assertEquals("fr", AppPreferences.prefs.getString("language", "en"));
        assertEquals("Paramètres", activity.getString(R.string.settings));

        activity.getOnBackPressedDispatcher().onBackPressed();
        languages.pause().stop().destroy();
        DashboardActivity before = dashboard.get();
        dashboard.restart().start().resume();
        ShadowLooper.idleMainLooper();
        // A different instance shows that the dashboard was recreated on return and not merely
        // resumed, which is how it picks up the new language.
        assertNotSame(before, dashboard.get());
        assertEquals("Paramètres", dashboard.get().getString(R.string.settings));
    }
}
