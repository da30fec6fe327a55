package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.RadioButton;

import app.databinding.FormViewBinding;
import app.privirix.AppPreferences;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 39, general settings, reached from the dashboard menu: each control stores the pref the screen reads it
 * from; the user agent and the EPG address are saved by their buttons.
 */
@RunWith(AndroidHost.class)
public class SettingActivityTest {

    /** Each check box with the pref the screen restores it from. */
    private static final String[][] CHECK_BOXES = {
            {"checkBox2", "autoBootEnable"}, {"checkBox42", "isShowDashboardLabel"},
            {"checkBox34", "hideParentalLockedCat"}, {"checkBox8", "autoDataUpdateEnable"},
            {"checkBox3", "autoEPGDataUpdateEnable"}, {"checkBox19", "hideItemCounts"}, {"checkBox13", "hideEpg"},
            {"checkBox14", "hideEpgProgressbar"}, {"checkBox38", "resumeEnable"}, {"checkBox43", "useAudioDecoder"},
            {"checkBox9", "isRedirectionCastEnable"}, {"checkBox33", "OpenSLES"}, {"checkBox32", "openGLPixelFormat"},
            {"checkBox41", "subTitleEnable"}, {"checkBox44", "useUserAgent"}, {"checkBox29", "live_type"},
            {"checkBox21", "hideLiveTv"}, {"checkBox18", "hideAllJalmeBex"}, {"checkBox26", "hideUnCategoryLiveEnable"},
            {"checkBox10", "auto_play_live_channel"}, {"checkBox35", "hidePriviRixLive"}, {"checkBox15", "hideFavLive"},
            {"checkBox20", "isHideLiveName"}, {"checkBox39", "seriesType"}, {"checkBox25", "hideAllSeriesCat"},
            {"checkBox28", "hideUnCategorySeriesEnable"}, {"checkBox37", "hidePriviRixSeries"},
            {"checkBox17", "hideFavSeries"}, {"checkBox24", "isHideSeriesName"}, {"checkBox5", "auto_play_next_series"},
            {"checkBox12", "enableSeriesTrailer"}, {"checkBox7", "autoPlaySeriesTrailer"},
            {"checkBox40", "showSeriesTrailerControls"}, {"checkBox30", "movieType"}, {"checkBox23", "hideAllMovieCat"},
            {"checkBox36", "hidePriviRixMovie"}, {"checkBox27", "hideUnCategoryMovieEnable"},
            {"checkBox16", "hideFavMovie"}, {"checkBox22", "isHideMovieName"}, {"checkBox4", "auto_play_next_movies"},
            {"checkBox11", "enableMovieTrailer"}, {"checkBox6", "autoPlayMovieTrailer"},
            {"checkBox31", "showMovieTrailerControls"}};

    private static SettingActivity open() {
        Intent intent = DashboardMenu.tap("settings");
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void everyControlStoresThePrefItIsReadFrom() throws Exception {
        SettingActivity activity = open();
        FormViewBinding binding = activity.getBinding();
        SharedPreferences prefs = AppPreferences.prefs;
        for (String[] row : CHECK_BOXES) {
            CheckBox box = (CheckBox) FormViewBinding.class.getField(row[0]).get(binding);
            if (!box.isShown()) {
                continue; // switched off at setup: a user can't reach it
            }
            boolean checked = box.isChecked();
            assertEquals(row[0] + " shows no word", true, box.getText().length() > 0);
            Finger.tap(box);
            assertEquals(row[1], !checked, prefs.getBoolean(row[1], checked));
        }

        assertEquals("Show Labels on the Dashboard", binding.checkBox42.getText().toString());
        check(binding.radioButton2);
        assertEquals("HH:mm", prefs.getString("time_format", ""));
        check(binding.radioButton11);
        assertEquals(false, prefs.getBoolean("external_epg", true));
        check(binding.radioButton5);
        assertEquals(".ts", prefs.getString("cast_live_format", ""));
        check(binding.radioButton15);
        assertEquals(".m3u8", prefs.getString("live_format", ""));
        check(binding.radioButton24);
        assertEquals(false, prefs.getBoolean("decoder", true));
        check(binding.radioButton13);
        assertEquals(3, prefs.getInt("liveDashboardView", 0));
        // The series and movie view groups (linearLayout2, linearLayout1) are switched off at setup: a user can't
        // reach their buttons.
        binding.spinner1.setSelection(15);
        ShadowLooper.idleMainLooper();
        assertEquals("+3", prefs.getString("epg_time_shift", ""));

        // Opened again, the screen shows what was stored.
        FormViewBinding again = open().getBinding();
        for (String[] row : CHECK_BOXES) {
            CheckBox box = (CheckBox) FormViewBinding.class.getField(row[0]).get(again);
            CheckBox before = (CheckBox) FormViewBinding.class.getField(row[0]).get(binding);
            assertEquals(row[1], before.isChecked(), box.isChecked());
        }
        assertEquals(true, again.radioButton2.isChecked());
        assertEquals(15, again.spinner1.getSelectedItemPosition());
    }

    private static void check(RadioButton button) {
        assertEquals(true, button.getText().length() > 0);
        Finger.tap(button);
    }

    @Test
    public void theSaveButtonsStoreTheUserAgentAndTheEpgAddress() {
        // An M3U user: the screen offers the EPG address row to them.
        DashboardMenu.loggedInUser();
        RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                .putString("login_type", "xtream code m3u").commit();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FormViewBinding binding = activity.getBinding();
        assertEquals("Station Live", binding.editText2.getText().toString());

        assertEquals("Save", binding.button2.getText().toString());
        binding.editText2.setText("   ");
        Finger.tap(binding.button2);
        assertEquals(activity.getString(R.string.required), String.valueOf(binding.editText2.getError()));
        assertEquals("Station Live", AppPreferences.prefs.getString("userAgent", "Station Live"));
        binding.editText2.setText("TestAgent/1.0");
        Finger.tap(binding.button2);
        assertEquals("TestAgent/1.0", AppPreferences.prefs.getString("userAgent", ""));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        binding.editText1.setText("http://127.0.0.1:1/xmltv.php");
        Finger.tap(binding.button1);
        assertEquals("http://127.0.0.1:1/xmltv.php", AppPreferences.prefs.getString("epg_url", ""));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImportEPGActivity.class.getName(), next.getComponent().getClassName());
    }
}
