package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.databinding.DashboardBinding;
import app.databinding.RecyclerSearchBinding;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.StandInServer;

/**
 * Job 15, search: the dashboard's search button opens the search screen of the open tab with its field shown, searching
 * All; a query lists the tab's streams whose names contain it, a query nothing matches shows the no-result view, a blank one is ignored.
 */
@RunWith(AndroidHost.class)
public class StreamSearchTest {

    @Test
    public void searchListsTheMatchingStreams() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();
            // Selecting the movies tab first is what makes the search screen open with type
            // "movie"; the 500 ms idle lets the tab switch finish before the search tap.
            Finger.tap(bars.bottomBar.moviesContainer);
            Catalogue.idle(500);

            Finger.tap(bars.appBar.ivSearch);
            Intent search = Catalogue.awaitScreen();
            assertNotNull(search);
            assertEquals(StreamFragmentActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("movie", search.getStringExtra("type"));
            // Building the activity from the captured intent passes its extras, so the screen
            // opens for the tab that was chosen.
            StreamFragmentActivity screen = Robolectric.buildActivity(StreamFragmentActivity.class, search).setup().get();
            StreamCategoryFragment found = (StreamCategoryFragment) screen.getSupportFragmentManager().getFragments().get(0);
            // Reading the views before the categories arrive would still see the loading state, so
            // the test waits for categories to be set.
            Catalogue.idleUntil(() -> found.categories != null);
            RecyclerSearchBinding views = (RecyclerSearchBinding) found.binding;
            // The search opens with its field shown, searching All.
            assertTrue(views.searchBar.rlSearch.isShown());
            assertEquals("All", views.searchBar.categorySelection.getText().toString());
            // The loading spinner goes once the categories are in (and again once a search's streams are).
            assertEquals(View.GONE, views.includeLoading.shimmerContainer.getVisibility());

            EditText query = (EditText) views.searchBar.searchEditText;
            // The query is padded and lower case, yet it must list exactly "Two Left Boots", so
            // the search trims it and matches regardless of case.
            query.setText("  boots ");
            query.onEditorAction(3);
            Catalogue.idleUntil(() -> found.categoryAdapter.getItemCount() == 1);
            assertEquals(List.of("Two Left Boots"), CategoryBrowseTest.names(found.categoryAdapter.differ.f));
            assertEquals(View.GONE, views.includeLoading.shimmerContainer.getVisibility());

            query.setText("orchard");
            query.onEditorAction(3);
            // The count alone is already 1 from the previous query, so the wait also checks the
            // first name to be sure the new results are in.
            Catalogue.idleUntil(() -> found.categoryAdapter.getItemCount() == 1
                    && "The Quiet Orchard".equals(CategoryBrowseTest.names(found.categoryAdapter.differ.f).get(0)));
            assertEquals(List.of("The Quiet Orchard"), CategoryBrowseTest.names(found.categoryAdapter.differ.f));

            query.setText("zebra");
            query.onEditorAction(3);
            // Waits for both the empty list and the visible no-result view, since the two may
            // update at different moments.
            Catalogue.idleUntil(() -> found.categoryAdapter.differ.f.isEmpty()
                    && views.secondAdLayout.noResultLayout.getVisibility() == View.VISIBLE);
            assertTrue(found.categoryAdapter.differ.f.isEmpty());
            assertEquals(View.VISIBLE, views.secondAdLayout.noResultLayout.getVisibility());

            query.setText("   ");
            query.onEditorAction(3);
            // A blank query gives nothing to wait for, so the test idles a fixed 500 ms; had it
            // searched, the list would no longer be empty.
            Catalogue.idle(500);
            assertTrue(found.categoryAdapter.differ.f.isEmpty());
        } finally {
            server.stop();
        }
    }
}
