package com.velbevel.devplayer.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import host.Catalogue;
import host.Finger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.ManageProfileFragment;
import app.databinding.FragmentProfileBinding;
import app.ui2.ItemViewHolder;

import com.velbevel.kobralive.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The way a user reaches the settings screens: the dashboard of a logged-in, imported Xtream user (state set up
 * here, as a finished login and import leave it), its menu tab, and a tap on one of the menu's items.
 */
final class DashboardMenu {

    private DashboardMenu() {
    }

    /** The state a finished Xtream login and import leave behind. */
    static void loggedInUser() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences("xtreamplayerPreference", Context.MODE_PRIVATE).edit()
                .putString("url", "http://127.0.0.1:1/").putString("username", "user").putString("password", "pass")
                .commit();
        SharedPreferences.Editor state = application
                .getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE).edit();
        for (String flag : new String[]{"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
                "seriesDataApiStatus", "liveCategoryApiStatus", "liveDataApiStatus"}) {
            state.putBoolean(flag, true);
        }
        state.putString("date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        state.putString("login_type", "xtream code api").putString("userId", "1").commit();
    }

    /** The dashboard of the logged-in user. */
    static ActivityController<DashboardActivity> dashboard() {
        loggedInUser();
        return Robolectric.buildActivity(DashboardActivity.class).setup();
    }

    /** The dashboard's menu tab. */
    static ManageProfileFragment open() {
        return menu(dashboard().get());
    }

    /** The menu tab of dashboard. */
    static ManageProfileFragment menu(DashboardActivity dashboard) {
        dashboard.showMenuTab();
        ShadowLooper.idleMainLooper();
        return (ManageProfileFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the menu item itemId; returns the Intent it starts (null when it starts none). */
    static Intent tap(ManageProfileFragment menu, String itemId) {
        int position = -1;
        for (int i = 0; i < menu.items.size(); i++) {
            if (itemId.equals(menu.items.get(i).getItemId())) {
                position = i;
            }
        }
        if (position < 0) {
            throw new AssertionError("no menu item " + itemId);
        }
        RecyclerView list = ((FragmentProfileBinding) menu.binding).recyclerView;
        Finger.tap(((ItemViewHolder) Catalogue.item(list, position)).binding.cardView);
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the menu and taps itemId. */
    static Intent tap(String itemId) {
        return tap(open(), itemId);
    }
}
