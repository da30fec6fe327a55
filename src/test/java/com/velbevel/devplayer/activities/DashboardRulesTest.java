/*
 * Tests four dashboard rules against an imported catalogue: each test starts a StandInServer,
 * imports from it with Catalogue.importFrom, writes any preferences the rule depends on, and only
 * then opens the dashboard, since the dashboard reads them when it is built. Screens change
 * through Finger taps, and results are awaited with Catalogue.idleUntil, which waits on a
 * condition, before anything is asserted. The finally block stops the server even when an
 * assertion fails, so the next test can start its own.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryFragment;
import app.binding.ManageProfileFragment;
import app.binding.StreamCategoryFragment;
import app.binding.StreamFragment;
import app.databinding.CategoryBinding;
import app.databinding.DashboardBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.RecyclerSearchBinding;
import app.databinding.SearchBarBinding;
import app.privirix.AppPreferences;
import app.ui2.HighlightViewHolder;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import prefs.AppPrefs;
import standin.StandInServer;

/**
 * The dashboard's rules: hidden live TV takes the live tab and the recording item away; the view prefs pick each tab's
 * screen; the refresh button of the live tab marks only the live lists for a new import; the live list's
 * channel-number order.
 */
@RunWith(AndroidHost.class)
public class DashboardRulesTest {

    @Test
    public void hiddenLiveTvLeavesNoLiveTabNorRecording() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            // Written after the import and before the dashboard is built, so the dashboard opens
            // with live TV already hidden.
            AppPreferences.prefs.edit().putBoolean("hideLiveTv", true).commit();
            // The playlist tab was open when the user left.
            AppPrefs.selectedTab = 5;
            // The stored tab 5 is not honoured: the dashboard resets the selection to tab 0 and
            // shows its StreamFragment.
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();
            assertEquals(View.GONE, bars.bottomBar.liveContainer.getVisibility());
            assertEquals(0, AppPrefs.selectedTab);
            assertTrue(dashboard.currentFragment instanceof StreamFragment);

            Finger.tap(bars.bottomBar.menuContainer);
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof ManageProfileFragment);
            List<String> items = new ArrayList<>();
            // The menu keeps its entries as ProfileFragmentModel objects; their item ids are what
            // the check compares.
            for (Object item : ((ManageProfileFragment) dashboard.currentFragment).items) {
                items.add(((ProfileFragmentModel) item).getItemId());
            }
            assertFalse(items.contains("Recording"));
            // DashboardMenuTest counts 14 menu items with live TV shown; 13 here means Recording
            // is the only item removed.
            assertEquals(13, items.size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void viewPrefsPickTheTabsScreen() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            // With these values the movie tab opens a CategoryFragment grid (3) and the series tab
            // a StreamCategoryFragment (2), as the casts below require.
            AppPreferences.prefs.edit().putInt("movieDashboardContentView", 3).putInt("seriesDashboardContentView", 2).commit();
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();

            // Movies as a grid of categories: a category opens its own screen with its movies.
            Finger.tap(bars.bottomBar.moviesContainer);
            // The grid is ready once it holds its five categories; position 2 in that list is
            // Drama.
            Catalogue.idleUntil(() -> ((CategoryFragment) dashboard.currentFragment).adapter.getItemCount() == 5);
            CategoryFragment grid = (CategoryFragment) dashboard.currentFragment;
            Catalogue.tap(((CategoryBinding) grid.binding).recyclerView, 2);
            Intent category = Catalogue.nextScreen();
            assertEquals(StreamFragmentActivity.class.getName(), category.getComponent().getClassName());
            // Robolectric does not start the next activity by itself, so the test builds it from
            // the recorded Intent.
            StreamFragmentActivity screen = Robolectric.buildActivity(StreamFragmentActivity.class, category).setup().get();
            // The category screen holds a single fragment, taken here as the first one.
            StreamCategoryFragment drama = (StreamCategoryFragment) screen.getSupportFragmentManager().getFragments().get(0);
            Catalogue.idleUntil(() -> drama.categoryAdapter.getItemCount() == 2);
            assertEquals("Drama", drama.category.getCategoryName());
            // Drama's two movies appear in the order the catalogue gives them.
            assertEquals(List.of("The Quiet Orchard", "Paper Lanterns"), app.binding.CategoryBrowseTest.names(drama.categoryAdapter.differ.f));

            // Series as categories beside their items.
            Finger.tap(bars.bottomBar.seriesContainer);
            // The series tab has loaded once its fragment has chosen a category.
            Catalogue.idleUntil(() -> ((StreamCategoryFragment) dashboard.currentFragment).category != null);
            StreamCategoryFragment series = (StreamCategoryFragment) dashboard.currentFragment;
            assertEquals("series", series.type);
            // Every series: All, first in the category picker.
            Finger.tap(((RecyclerSearchBinding) series.binding).searchBar.categoriesLayout);
            // Position 0 in the picker dialog is All, so every series is listed.
            Finger.tap(((HighlightViewHolder) Catalogue.item(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0)).binding.firstView);
            Catalogue.idleUntil(() -> series.categoryAdapter.getItemCount() == 2);
            assertEquals(List.of("Fogbound", "Stone and Salt"), app.binding.CategoryBrowseTest.names(series.categoryAdapter.differ.f));
        } finally {
            server.stop();
        }
    }

    @Test
    public void refreshOnTheLiveTabReimportsOnlyLive() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();
            Finger.tap(bars.bottomBar.liveContainer);
            // Waiting for the fragment alone is not enough; the extra idle lets the tab finish
            // setting up its bar before the refresh tap.
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof StreamCategoryFragment);
            Catalogue.idle(500);
            // The live tab shows its own app bar, with its refresh button.
            SearchBarBinding liveBar =
                    ((RecyclerSearchBinding) ((StreamCategoryFragment) dashboard.currentFragment).binding).searchBar;

            // The device is online.
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // A NetworkCapabilities object with the internet capability is attached to the active
            // network, so the app sees the device as online and the refresh can proceed.
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

            Finger.tap(liveBar.refreshButton);
            // The refresh asks first; the dialog may appear after some delay, so the test waits
            // until it is showing.
            Catalogue.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog refresh = ShadowDialog.getLatestDialog();
            Finger.tap(refresh.findViewById(R.id.buttonPositive));
            Intent next = Catalogue.nextScreen();
            assertNotNull(next);
            assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
            // Defaults are chosen against the expected value: true here, so only a stored false
            // passes for the two live flags.
            assertFalse(AppPreferences.prefs.getBoolean("liveCategoryApiStatus", true));
            assertFalse(AppPreferences.prefs.getBoolean("liveDataApiStatus", true));
            // Default false here, so passing shows the movie and series flags still hold the true
            // the import left.
            assertTrue(AppPreferences.prefs.getBoolean("movieDataApiStatus", false));
            assertTrue(AppPreferences.prefs.getBoolean("seriesDataApiStatus", false));
            // Confirming closes the dialog as it hands over to the import screen.
            assertFalse(refresh.isShowing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void liveChannelsSortByNumber() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            Finger.tap(((DashboardBinding) dashboard.getBinding()).bottomBar.liveContainer);
            Catalogue.idleUntil(() -> ((StreamCategoryFragment) dashboard.currentFragment).category != null);
            StreamCategoryFragment live = (StreamCategoryFragment) dashboard.currentFragment;
            RecyclerSearchBinding views = (RecyclerSearchBinding) live.binding;

            // The category picker: its own All, then the tab's list (Favourites, Recently Watched, News, Sports, Radio,
            // UnCategories).
            Finger.tap(views.searchBar.categoriesLayout);
            // Seven entries: the picker's own All plus the six categories of the tab.
            RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            assertEquals(7, categories.getAdapter().getItemCount());
            // Position 3 counts All, Favourites and Recently Watched before it, which lands on
            // News.
            Finger.tap(((HighlightViewHolder) Catalogue.item(categories, 3)).binding.firstView);
            Catalogue.idleUntil(() -> live.liveAdapter.getItemCount() == 2);
            assertEquals("News", live.category.getCategoryName());
            assertEquals(List.of("Harbour News", "Valley Weather"), app.binding.CategoryBrowseTest.names(live.liveAdapter.differ.f));

            Finger.tap(views.searchBar.sortButton);
            Dialog sort = ShadowDialog.getLatestDialog();
            // Channel number descending; the choice is applied only when Save is tapped.
            Finger.tap(sort.findViewById(R.id.rbChannelDesc));
            Finger.tap(sort.findViewById(R.id.buttonPositive));
            // Waits for the reorder, shown by Valley Weather moving to the top.
            Catalogue.idleUntil(() -> "Valley Weather".equals(((StreamDataModel) live.liveAdapter.differ.f.get(0)).getName()));
            // The choice is stored as "5"; the default "0" makes the assertion fail if nothing was
            // saved.
            assertEquals("5", AppPreferences.prefs.getString("LiveSort", "0"));
            assertEquals(List.of("Valley Weather", "Harbour News"), app.binding.CategoryBrowseTest.names(live.liveAdapter.differ.f));
        } finally {
            server.stop();
        }
    }
}
