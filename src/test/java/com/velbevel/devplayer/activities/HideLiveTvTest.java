package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;

import app.binding.ManageProfileFragment;
import app.databinding.DashboardBinding;
import app.databinding.FormViewBinding;
import app.databinding.MainListBinding;
import app.privirix.AppPreferences;

import com.velbevel.devplayer.models.ProfileFragmentModel;

import host.AndroidHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 43, hide Live TV: the settings switch is stored, and on return the dashboard drops its live tab, the menu its
 * recording item and the clear-data screen its live rows.
 */
@RunWith(AndroidHost.class)
public class HideLiveTvTest {

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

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
        assertEquals(View.VISIBLE, bar.bottomBar.liveContainer.getVisibility());
        ManageProfileFragment menu = DashboardMenu.menu(dashboard.get());
        assertTrue(itemIds(menu).contains("Recording"));

        Intent intent = DashboardMenu.tap(menu, "settings");
        dashboard.pause().stop();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        FormViewBinding form = settings.get().getBinding();
        assertFalse(form.checkBox21.isChecked());
        form.checkBox21.performClick();
        assertTrue(AppPreferences.prefs.getBoolean("hideLiveTv", false));
        settings.pause().stop().destroy();

        dashboard.restart().start().resume();
        ShadowLooper.idleMainLooper();
        bar = (DashboardBinding) dashboard.get().getBinding();
        assertEquals(View.GONE, bar.bottomBar.liveContainer.getVisibility());
        menu = DashboardMenu.menu(dashboard.get());
        assertFalse(itemIds(menu).contains("Recording"));

        ClearActivity clear = Robolectric.buildActivity(ClearActivity.class, DashboardMenu.tap(menu, "Clear Data")).setup().get();
        assertEquals(4, ((MainListBinding) clear.getBinding()).list.getAdapter().getItemCount());
    }
}
