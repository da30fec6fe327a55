/*
 * Covers two controls of the dashboard on an imported catalogue served by a StandInServer: the
 * sort dialog behind the app bar's search button, and the live tab's type button that swaps the
 * grid's adapter. The movie tab's list is read back as category names through the names helper
 * after each change, and Catalogue.idleUntil waits for the new order or adapter before asserting.
 * The server is stopped in finally.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import app.binding.CategoryListFragment;
import app.binding.StreamCategoryFragment;
import app.databinding.CategoryBinding;
import app.databinding.DashboardBinding;
import app.databinding.RecyclerSearchBinding;
import app.privirix.AppPreferences;
import app.ui2.HighlightViewHolder;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Job 16, sort and view: the dashboard's sort button stores the chosen order for the open tab and shows the tab again
 * in it; the live list's view button switches the channel list to the grid.
 */
@RunWith(AndroidHost.class)
public class DashboardSortTest {

    /**
     * Reads each entry's category name; an entry that is not a CategoryModel throws
     * ClassCastException.
     */
    private static List<String> names(List<?> categories) {
        List<String> names = new ArrayList<>();
        for (Object category : categories) {
            names.add(((CategoryModel) category).getCategoryName());
        }
        return names;
    }

    @Test
    public void sortOrderAndGridView() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();
            Finger.tap(bars.bottomBar.moviesContainer);
            // The movie tab is ready once its category list holds all five entries.
            Catalogue.idleUntil(() -> ((CategoryListFragment) dashboard.currentFragment).adapter.getItemCount() == 5);
            assertEquals(List.of("Favourites", "Recently Watched", "Drama", "Comedy", "UnCategories"),
                    names(((CategoryListFragment) dashboard.currentFragment).adapter.differ.f));
            // The loaded list hides the progress and the no-data panel.
            CategoryBinding movies = (CategoryBinding) ((CategoryListFragment) dashboard.currentFragment).binding;
            assertEquals(View.GONE, movies.includeProgressBar.secondaryLayout.getVisibility());
            assertEquals(View.GONE, movies.includeNoDataLayout.container.getVisibility());

            // On the movie tab this app-bar button opens the sort dialog.
            Finger.tap(bars.appBar.searchButton);
            Dialog sort = ShadowDialog.getLatestDialog();
            Finger.tap(sort.findViewById(R.id.rbAtoZ));
            assertEquals("A to Z", ((RadioButton) sort.findViewById(R.id.rbAtoZ)).getText().toString());
            assertEquals("Save", ((android.widget.TextView) sort.findViewById(R.id.buttonPositive)).getText().toString());
            Finger.tap(sort.findViewById(R.id.buttonPositive));
            // A to Z only swaps Drama and Comedy; Favourites, Recently Watched and UnCategories
            // keep their places.
            List<String> sorted = List.of("Favourites", "Recently Watched", "Comedy", "Drama", "UnCategories");
            Catalogue.idleUntil(() -> names(((CategoryListFragment) dashboard.currentFragment).adapter.differ.f).equals(sorted));
            // The chosen order is stored per tab under movieCatSort as "2"; the default "0" fails
            // if nothing was saved.
            assertEquals("2", AppPreferences.prefs.getString("movieCatSort", "0"));
            assertTrue(!sort.isShowing());
            assertEquals(sorted, names(((CategoryListFragment) dashboard.currentFragment).adapter.differ.f));

            Finger.tap(bars.bottomBar.liveContainer);
            Catalogue.idleUntil(() -> ((StreamCategoryFragment) dashboard.currentFragment).category != null);
            StreamCategoryFragment live = (StreamCategoryFragment) dashboard.currentFragment;
            RecyclerSearchBinding views = (RecyclerSearchBinding) live.binding;
            // Every channel: All, first in the category picker.
            Finger.tap(views.searchBar.categoriesLayout);
            // Position 0 of the picker is All, so all four channels load.
            Finger.tap(((HighlightViewHolder) Catalogue.item(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0)).binding.firstView);
            Catalogue.idleUntil(() -> live.liveAdapter.getItemCount() == 4);
            // In the list view the live adapter is the one attached to gridList.
            assertSame(live.liveAdapter, views.gridList.getAdapter());
            Finger.tap(views.searchBar.typeButton);
            // After the type button the category adapter fills with the same four channels.
            Catalogue.idleUntil(() -> live.categoryAdapter.getItemCount() == 4);
            // The default 1 differs from the expected 2, so only a stored switch passes.
            assertEquals(2, AppPreferences.prefs.getInt("liveItemType", 1));
            assertSame(live.categoryAdapter, views.gridList.getAdapter());
            // The live adapter is detached, not shown beside the category adapter.
            assertNotSame(live.liveAdapter, views.gridList.getAdapter());
            assertEquals(List.of("Harbour News", "Valley Weather", "Field Sports One", "Lighthouse Radio"),
                    app.binding.CategoryBrowseTest.names(live.categoryAdapter.differ.f));
            // The fragment flags that the TV grid is in use.
            assertTrue(live.useTvGrid);
        } finally {
            server.stop();
        }
    }
}
