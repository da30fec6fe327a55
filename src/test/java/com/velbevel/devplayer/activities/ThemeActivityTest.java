/*
 * Follows a theme change from the dashboard menu to ThemeActivity and back. The dashboard is
 * paused and stopped while the theme screen is open, the Red choice is tapped, and the
 * colorPrimary each activity's theme resolves is compared before and after. Recreation is checked
 * by identity, because a recreated activity is a new object held by the same controller.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import app.databinding.ActivityThemeBinding;
import app.privirix.AppPreferences;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 40, themes, reached from the dashboard menu: a theme is stored, the theme screen comes back in it, and the
 * dashboard takes it on when the user returns to it.
 */
@RunWith(AndroidHost.class)
public class ThemeActivityTest {

    private static int colorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so a colour given by reference resolves to its final ARGB int in
        // data. The assertion fails if the theme has no colorPrimary.
        assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        return value.data;
    }

    @Test
    public void aChosenThemeIsStoredAndApplied() {
        ActivityController<DashboardActivity> dashboard = DashboardMenu.dashboard();
        assertEquals(0xFF3F51B5, colorPrimary(dashboard.get()));
        Intent intent = DashboardMenu.tap(DashboardMenu.menu(dashboard.get()), "themes");
        dashboard.pause().stop();

        ActivityController<ThemeActivity> themes = Robolectric.buildActivity(ThemeActivity.class, intent).setup();
        ThemeActivity first = themes.get();
        assertEquals("Red", ((ActivityThemeBinding) first.getBinding()).radioTheme3.getText().toString());
        Finger.tap(((ActivityThemeBinding) first.getBinding()).radioTheme3);

        // The default of 1 in the read means an unwritten pref fails the check.
        assertEquals(3, AppPreferences.prefs.getInt("themes", 1));
        // The theme screen is created again, in the new theme, with theme 3 checked.
        assertNotSame(first, themes.get());
        assertEquals(0xFFC62828, colorPrimary(themes.get()));
        assertTrue(((ActivityThemeBinding) themes.get().getBinding()).radioTheme3.isChecked());

        themes.pause().stop().destroy();
        DashboardActivity before = dashboard.get();
        // The dashboard goes through restart, start and resume as when the user returns to it;
        // idling then lets it recreate itself in the stored theme.
        dashboard.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertNotSame(before, dashboard.get());
        assertEquals(0xFFC62828, colorPrimary(dashboard.get()));
    }
}
