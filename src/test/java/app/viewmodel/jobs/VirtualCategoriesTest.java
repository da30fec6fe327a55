/*
 * Checks the category screen's stream lists for the virtual categories by importing the catalogue
 * from a local server, seeding one favourite movie, one favourite channel and one recently watched
 * series, and opening the dashboard's live tab to reach a StreamCatViewModel. Each check then
 * calls searchStreams with an explicit type, category id and search text, and waits until the view
 * model has filled categoryList. The checks share that one view model, so they run strictly one
 * after another, each clearing the previous result first.
 */
package app.viewmodel.jobs;

import static org.junit.Assert.assertEquals;

import app.binding.CategoryBrowseTest;
import app.binding.StreamCategoryFragment;
import app.databinding.DashboardBinding;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;
import app.ui.AppComponent3;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The category screen's stream lists (StreamCatLoadJob) for the virtual categories: -1 all of a type, -3 the
 * favourites of the type, -4 the recently watched, -6 radio; and a real category with a search.
 */
@RunWith(AndroidHost.class)
public class VirtualCategoriesTest {

    /**
     * Clears categoryList before searching so that the wait ends on this call's result and not on
     * the list the previous call left behind; the empty third argument is passed to searchStreams
     * unchanged.
     */
    private static List<String> load(StreamCatViewModel viewModel, String type, String categoryId, String search)
            throws InterruptedException {
        viewModel.categoryList = null;
        viewModel.searchStreams(type, categoryId, "", search);
        Catalogue.idleUntil(() -> viewModel.categoryList != null);
        return CategoryBrowseTest.names(viewModel.categoryList);
    }

    @Test
    public void virtualCategoriesListTheirStreams() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            StreamDatabase streams = Catalogue.streams();
            // The user's favourites (a movie and a channel) and a recently watched series, as the app stores them.
            ArrayList<StreamDataModel> favourites = new ArrayList<>();
            // The second movie of category 11; the favourites check below expects it to be "Paper
            // Lanterns", and the first live stream of category 1 to be "Harbour News".
            favourites.add(streams.getStreams(0, "11", "movie", null).get(1));
            favourites.add(streams.getStreams(0, "1", "live", null).get(0));
            streams.saveStreams(favourites, "favourite", false);
            AppActivity app = (AppActivity) RuntimeEnvironment.getApplication();
            // The recently watched table is written through the app's second stream database,
            // reached through its generated component, not through the StreamDatabase used for
            // favourites.
            PriviRixDbHelper recent = (PriviRixDbHelper) ((AppComponent3) app.generatedComponent()).streamDbSecondaryProvider.get();
            recent.getWritableDatabase().insert("table_recent_watches", null,
                    PriviRixDbHelper.streamToValues(streams.getStreams(0, "22", "series", null).get(0), "-1"));

            DashboardActivity dashboard = Catalogue.dashboard();
            // Opening the live tab is only a way to get a StreamCatViewModel; because every search
            // names its type, the same model also serves the movie, series and radio lists.
            Finger.tap(((DashboardBinding) dashboard.getBinding()).bottomBar.liveContainer);
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof StreamCategoryFragment);
            StreamCatViewModel viewModel = ((StreamCategoryFragment) dashboard.currentFragment).getViewModel();

            assertEquals(List.of("The Quiet Orchard", "Two Left Boots", "Paper Lanterns"), load(viewModel, "movie", "-1", ""));
            // Searches ignore case: "lant" matches the "Lant" in "Paper Lanterns", and "harbour"
            // below matches "Harbour News".
            assertEquals(List.of("Paper Lanterns"), load(viewModel, "movie", "-1", "lant"));
            assertEquals(List.of("Paper Lanterns"), load(viewModel, "movie", "-3", ""));
            assertEquals(List.of("Harbour News"), load(viewModel, "live", "-3", "harbour"));
            assertEquals(List.of("Stone and Salt"), load(viewModel, "series", "-4", ""));
            assertEquals(List.of("Lighthouse Radio"), load(viewModel, "radio", "-6", ""));
            // A real category with no matching stream gives an empty list, not a null one, since
            // load waits for categoryList to be set.
            assertEquals(List.of(), load(viewModel, "live", "2", "news"));
        } finally {
            // The server is stopped in finally so that a failed assertion does not leave it
            // running.
            server.stop();
        }
    }
}
