package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.binding.ManageProfileFragment;
import app.databinding.DashboardBinding;
import app.databinding.FormViewBinding;
import app.databinding.MainListBinding;
import app.privirix.AppPreferences;

import com.velbevel.devplayer.models.ProfileFragmentModel;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 43, hide Live TV: the settings switch is stored, and on return the dashboard drops its live tab, the menu its
 * recording item and the clear-data screen its live rows; the catalogue import fetches no live lists.
 */
@RunWith(AndroidHost.class)
public class HideLiveTvTest {

    /**
     * Collects the ids of the menu fragment's items, so a hidden entry shows up as a missing id.
     */
    private static ArrayList<String> itemIds(ManageProfileFragment menu) {
        ArrayList<String> ids = new ArrayList<>();
        for (ProfileFragmentModel item : menu.items) {
            ids.add(item.getItemId());
        }
        return ids;
    }

    @Test
    public void theSwitchHidesLiveTvAcrossTheApp() {
        ActivityController<DashboardActivity> dashboard = DashboardMenu.dashboard();
        DashboardBinding bar = (DashboardBinding) dashboard.get().getBinding();
        // Before the switch is used, the live tab is visible and the menu offers Recording; these
        // are the baselines for the second half.
        assertEquals(View.VISIBLE, bar.bottomBar.liveContainer.getVisibility());
        ManageProfileFragment menu = DashboardMenu.menu(dashboard.get());
        assertTrue(itemIds(menu).contains("Recording"));

        Intent intent = DashboardMenu.tap(menu, "settings");
        // The dashboard is paused and stopped but not destroyed, as when another screen covers it,
        // so restart brings the same instance back.
        dashboard.pause().stop();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        FormViewBinding form = settings.get().getBinding();
        assertFalse(form.checkBox21.isChecked());
        Finger.tap(form.checkBox21);
        // The tap alone writes the setting; nothing else saves it before this check.
        assertTrue(AppPreferences.prefs.getBoolean("hideLiveTv", false));
        settings.pause().stop().destroy();

        // Returning runs restart, start and resume on the same instance; the binding and the menu
        // are read again afterwards so that fresh state is checked.
        dashboard.restart().start().resume();
        ShadowLooper.idleMainLooper();
        bar = (DashboardBinding) dashboard.get().getBinding();
        assertEquals(View.GONE, bar.bottomBar.liveContainer.getVisibility());
        menu = DashboardMenu.menu(dashboard.get());
        assertFalse(itemIds(menu).contains("Recording"));

        ClearActivity clear = Robolectric.buildActivity(ClearActivity.class, DashboardMenu.tap(menu, "Clear Data")).setup().get();
        // Four rows are expected once the live rows are gone.
        assertEquals(4, ((MainListBinding) clear.getBinding()).list.getAdapter().getItemCount());
    }

    @Test
    public void theImportLeavesLiveTvOut() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The account a finished login leaves behind, with Live TV hidden in the settings.
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            // hideLiveTv is stored before the import screen is created, so the live row is already
            // hidden on its first layout.
            state.edit().putString("login_type", "xtream code api").putBoolean("userLogin", true)
                    .putBoolean("hideLiveTv", true).commit();

            ImportActivity activity = Robolectric.buildActivity(ImportActivity.class, new Intent(app, ImportActivity.class))
                    .setup().get();
            assertEquals(View.GONE, activity.getBinding().liveView.getVisibility());
            Intent next = null;
            // Up to 150 rounds, each advancing the looper by 100 ms and sleeping 50 ms, so at most
            // about 7.5 seconds of real waiting, ending at the first started screen.
            for (int i = 0; i < 150 && next == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(next);
            assertTrue(state.getBoolean("movieDataApiStatus", false));
            assertTrue(state.getBoolean("seriesDataApiStatus", false));
            // Movies and series are flagged as done while both live flags stay false, which shows
            // that the live category and stream lists were skipped.
            assertFalse(state.getBoolean("liveCategoryApiStatus", false));
            assertFalse(state.getBoolean("liveDataApiStatus", false));
        } finally {
            server.stop();
        }
    }
}
