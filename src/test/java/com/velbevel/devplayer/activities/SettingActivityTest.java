/*
 * Exercises the settings screen through its binding fields and AppPreferences.prefs. Tests open
 * SettingActivity, tap controls with Finger, and then read the stored prefs or open a second
 * screen to see what it restores. CHECK_BOXES drives the first test by reflection, pairing each
 * binding field name with its pref key. The last two tests import a catalogue from a StandInServer
 * into a dashboard and open Settings from the dashboard's menu tab. After a change they destroy
 * Settings and read the movie and live tabs, the app bar clock and a catch-up row.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import app.binding.CategoryBrowseTest;
import app.binding.CategoryListFragment;
import app.binding.ManageProfileFragment;
import app.binding.StreamCategoryFragment;
import app.databinding.BottomBarBinding;
import app.databinding.ChannelListBinding;
import app.databinding.DashboardBinding;
import app.databinding.FormViewBinding;
import app.privirix.AppPreferences;

import com.velbevel.kobralive.R;

import app.ui2.EpgViewHolder;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 39, general settings, reached from the dashboard menu: each control stores the pref the screen reads it
 * from; the user agent and the EPG address are saved by their buttons; the hide boxes leave their entries out of the
 * movie and live tabs, and the time format sets the dashboard's clock and the catch-up list's times.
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

    /**
     * Builds the screen from the intent the dashboard menu's "settings" entry starts; setup takes
     * it through create, start and resume.
     */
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
            // A renamed binding field fails here with NoSuchFieldException instead of being
            // skipped.
            CheckBox box = (CheckBox) FormViewBinding.class.getField(row[0]).get(binding);
            // isShown is also false when any parent is hidden, so boxes inside switched-off groups
            // are skipped too.
            if (!box.isShown()) {
                continue; // switched off at setup: a user can't reach it
            }
            boolean checked = box.isChecked();
            assertEquals(row[0] + " shows no word", true, box.getText().length() > 0);
            Finger.tap(box);
            // The read's default is the box's old state, so an unwritten pref fails the check. For
            // example, a checked box that is tapped must read false, but a missing key would give
            // back true.
            assertEquals(row[1], !checked, prefs.getBoolean(row[1], checked));
        }

        assertEquals("Show Labels on the Dashboard", binding.checkBox42.getText().toString());
        check(binding.radioButton2);
        assertEquals("HH:mm", prefs.getString("time_format", ""));
        check(binding.radioButton11);
        // Each read's default is the opposite of what the tap should store, so only a real write
        // passes: external_epg reads true unless the tap stored false.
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
        // The spinner's selection listener runs on the main looper, so it is idled before the pref
        // is read. Position 15 stores "+3".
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

    /**
     * Asserts the button shows a label before tapping it, since a user can't choose an option with
     * no visible text.
     */
    private static void check(RadioButton button) {
        assertEquals(true, button.getText().length() > 0);
        Finger.tap(button);
    }

    @Test
    public void theSaveButtonsStoreTheUserAgentAndTheEpgAddress() {
        // An M3U user: the screen offers the EPG address row to them.
        DashboardMenu.loggedInUser();
        // login_type is written directly into the helper prefs after loggedInUser, turning the
        // user into an M3U login before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                .putString("login_type", "xtream code m3u").commit();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FormViewBinding binding = activity.getBinding();
        // "Station Live" is the user agent the screen shows before anything is saved.
        assertEquals("Station Live", binding.editText2.getText().toString());

        assertEquals("Save", binding.button2.getText().toString());
        // Blank text is rejected: the field shows the required error and the stored agent reads as
        // "Station Live", whether it is unset or unchanged.
        binding.editText2.setText("   ");
        Finger.tap(binding.button2);
        assertEquals(activity.getString(R.string.required), String.valueOf(binding.editText2.getError()));
        assertEquals("Station Live", AppPreferences.prefs.getString("userAgent", "Station Live"));
        binding.editText2.setText("TestAgent/1.0");
        Finger.tap(binding.button2);
        assertEquals("TestAgent/1.0", AppPreferences.prefs.getString("userAgent", ""));
        // Saving the user agent starts no screen, unlike the EPG button below, which starts
        // ImportEPGActivity.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // Nothing needs to answer at this address: the test only checks that it is stored and that
        // the import screen is started.
        binding.editText1.setText("http://127.0.0.1:1/xmltv.php");
        Finger.tap(binding.button1);
        assertEquals("http://127.0.0.1:1/xmltv.php", AppPreferences.prefs.getString("epg_url", ""));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImportEPGActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens Settings through the dashboard's menu tab, as a user does, and gives its controls. */
    private static ActivityController<SettingActivity> settings(DashboardActivity dashboard) {
        // The loop is idled after the tap so the fragment transaction has committed before the
        // container is looked up.
        Finger.tap(((DashboardBinding) dashboard.getBinding()).bottomBar.menuContainer);
        ShadowLooper.idleMainLooper();
        ManageProfileFragment menu = (ManageProfileFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        return Robolectric.buildActivity(SettingActivity.class, DashboardMenu.tap(menu, "settings")).setup();
    }

    /** The entries of a tab, once the tab the container's button opens has listed them. */
    private static List<String> tab(DashboardActivity dashboard, View container) throws Exception {
        Finger.tap(container);
        // The tab shows either a CategoryListFragment, read through its adapter's differ field f,
        // or a StreamCategoryFragment's categories. The supplier checks which one on each call, so
        // it follows a fragment swap while the test waits.
        Supplier<List<?>> shown = () -> dashboard.currentFragment instanceof CategoryListFragment
                ? ((CategoryListFragment) dashboard.currentFragment).adapter.differ.f
                : ((StreamCategoryFragment) dashboard.currentFragment).categories;
        // Returns only once the tab has listed at least one entry.
        Catalogue.idleUntil(() -> shown.get() != null && !shown.get().isEmpty());
        return CategoryBrowseTest.names(shown.get());
    }

    @Test
    public void theHideBoxesLeaveTheirEntriesOutOfTheTabs() throws Exception {
        StandInServer server = StandInServer.start(0, Catalogue.panel());
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            BottomBarBinding bar = ((DashboardBinding) dashboard.getBinding()).bottomBar;
            // A new install has the All boxes ticked.
            List<String> movies = List.of("Favourites", "Recently Watched", "Drama", "Comedy", "UnCategories");
            List<String> live = List.of("Favourites", "Recently Watched", "News", "Sports", "Radio", "UnCategories");
            assertEquals(movies, tab(dashboard, bar.moviesContainer));
            assertEquals(live, tab(dashboard, bar.liveContainer));
            // Round 0 flips the eight boxes and round 1 flips them back, so round 1 expects the
            // lists of a new install again.
            for (int round = 0; round < 2; round++) {
                ActivityController<SettingActivity> settings = settings(dashboard);
                FormViewBinding boxes = settings.get().getBinding();
                // In CHECK_BOXES these are hideFavMovie, hideAllMovieCat, hidePriviRixMovie and
                // hideUnCategoryMovieEnable, then hideFavLive, hideAllJalmeBex, hidePriviRixLive
                // and hideUnCategoryLiveEnable.
                for (CheckBox box : new CheckBox[]{boxes.checkBox16, boxes.checkBox23, boxes.checkBox36, boxes.checkBox27,
                        boxes.checkBox15, boxes.checkBox18, boxes.checkBox35, boxes.checkBox26}) {
                    Finger.tap(box);
                }
                // Settings goes through pause, stop and destroy before the tabs are read, as when
                // a user leaves it.
                settings.pause().stop().destroy();
                // Favourites, Recently Watched and UnCategories ticked and All unticked, then each box back.
                assertEquals(round == 0 ? List.of("All", "Drama", "Comedy") : movies, tab(dashboard, bar.moviesContainer));
                assertEquals(round == 0 ? List.of("All", "News", "Sports", "Radio") : live, tab(dashboard, bar.liveContainer));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void theTimeFormatSetsTheClockAndTheGuideTimes() throws Exception {
        StandInServer server = StandInServer.start(0, Catalogue.panel());
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding views = (DashboardBinding) dashboard.getBinding();
            // Each row pairs the button's label prefix with the pattern that both the clock and
            // the catch-up times must match. For example, "14:05" fits the 24-hour pattern and
            // "02:05 PM" fits the 12-hour one.
            String[][] formats = {{"24", "\\d\\d:\\d\\d"}, {"12", "\\d\\d:\\d\\d [AP]M"}};
            for (String[] format : formats) {
                ActivityController<SettingActivity> settings = settings(dashboard);
                FormViewBinding controls = settings.get().getBinding();
                // radioButton2 is the 24-hour choice, the one the first test shows storing
                // "HH:mm"; radioButton1 is the 12-hour choice.
                RadioButton button = format[0].equals("24") ? controls.radioButton2 : controls.radioButton1;
                assertEquals(format[0] + "-Hour Time", button.getText().toString());
                Finger.tap(button);
                settings.pause().stop().destroy();

                Finger.tap(views.bottomBar.moviesContainer);
                // The dashboard's clock is shown in the app bar's sortButton view.
                String clock = ((TextView) views.appBar.sortButton).getText().toString();
                assertTrue(clock, clock.matches(format[1]));
                // The catch-up list of the channel with an archived programme: its row's start and end.
                Intent intent = new Intent(dashboard, CatchUpActivity.class).putExtra("stream_id", "101");
                CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, intent).setup().get();
                // The guide loads after the screen is set up, so the test waits for at least one
                // listing before reading row 0.
                Catalogue.idleUntil(() -> !catchUp.epgListings.isEmpty());
                String times = ((EpgViewHolder) Catalogue.item(((ChannelListBinding) catchUp.getBinding()).list, 0)).time.getText().toString();
                // A row's time is start and end joined by "-", so "09:00-10:00" matches in 24-hour
                // mode.
                assertTrue(times, times.matches(format[1] + "-" + format[1]));
            }
        } finally {
            server.stop();
        }
    }
}
