package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ManageProfileFragment;
import app.databinding.DashboardBinding;
import app.databinding.FragmentProfileBinding;
import app.privirix.AppPreferences;
import app.ui2.ItemViewHolder;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/**
 * Job 9, catalogue import: for a logged-in Xtream user the import screen fetches every category and stream list
 * from the panel, marks each step done, keeps the series' covers as backdrops and goes on to the TV guide or the
 * dashboard; the menu's Refresh Data imports the panel again, which leaves exactly the panel's current lists.
 */
@RunWith(AndroidHost.class)
public class CatalogueImportTest {

    private static final String[] STEPS = {"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
            "seriesDataApiStatus", "liveCategoryApiStatus", "liveDataApiStatus"};

    /** The panel's series "Stone and Salt" with a cover. */
    private static final String[] COVER = {"\"series_id\": 302, \"cover\": \"\"",
            "\"series_id\": 302, \"cover\": \"https://image.tmdb.org/t/p/w500/stone.png\""};

    @Test
    public void importFetchesEveryListFromThePanel() throws Exception {
        StandInServer server = StandInServer.start(0, Catalogue.panel(COVER));
        int port = server.port();
        try {
            Intent next = Catalogue.importFrom(server);
            for (String step : STEPS) {
                assertTrue(step, AppPreferences.prefs.getBoolean(step, false));
            }
            String screen = next.getComponent().getClassName();
            assertTrue(screen, screen.equals(ImportEPGActivity.class.getName()) || screen.equals(DashboardActivity.class.getName()));
            Catalogue.idleUntil(() -> Catalogue.rows("SELECT name FROM table_back_drop").size() == 1);
            assertEquals(List.of("Stone and Salt"), Catalogue.rows("SELECT name FROM table_back_drop"));

            // The panel now lists a category Thriller with the movie "Copper Tide"; the user refreshes from the menu.
            server.stop();
            server = StandInServer.start(port, Catalogue.panel(COVER[0], COVER[1],
                    "\"vod_categories\": [", "\"vod_categories\": [{\"category_id\": \"13\", \"category_name\": \"Thriller\"},",
                    "\"vod_streams\": [", "\"vod_streams\": [{\"num\": 4, \"name\": \"Copper Tide\", \"stream_type\": \"movie\","
                            + " \"stream_id\": 204, \"category_id\": \"13\", \"container_extension\": \"mp4\"},"));
            DashboardActivity dashboard = Catalogue.dashboard();
            Finger.tap(((DashboardBinding) dashboard.getBinding()).bottomBar.menuContainer);
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof ManageProfileFragment);
            RecyclerView menu = ((FragmentProfileBinding) ((ManageProfileFragment) dashboard.currentFragment).binding).recyclerView;
            Finger.tap(((ItemViewHolder) Catalogue.item(menu, 2)).binding.cardView);
            Catalogue.runImport(Catalogue.awaitScreen());
            Catalogue.idle(500);

            assertEquals(List.of("live News", "live Radio", "live Sports", "movie Comedy", "movie Drama", "movie Thriller",
                    "series Documentary", "series Mystery"),
                    Catalogue.rows("SELECT category_type || ' ' || category_name FROM table_categories ORDER BY 1"));
            assertEquals(List.of("13 Copper Tide", "11 Paper Lanterns", "11 The Quiet Orchard", "12 Two Left Boots"),
                    Catalogue.rows("SELECT category_id || ' ' || name FROM table_movies_stream ORDER BY name"));
            assertEquals(List.of("Fogbound", "Stone and Salt"), Catalogue.rows("SELECT name FROM table_series_stream ORDER BY name"));
            // The radio stream keeps its second row under the radio list (-6).
            assertEquals(List.of("Field Sports One", "Harbour News", "Lighthouse Radio", "Lighthouse Radio", "Valley Weather"),
                    Catalogue.rows("SELECT name FROM table_live_stream ORDER BY name"));
        } finally {
            server.stop();
        }
    }
}
