package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBinding;
import app.databinding.DashboardBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.RecyclerSearchBinding;
import app.ui2.ItemViewHolder;
import app.ui2.StreamAdapter;
import app.ui2.StreamCategoryViewHolder;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.StandInServer;

/**
 * Job 14, browsing: from the dashboard's bottom bar the movies tab lists the imported categories with their movies (a
 * movie opens its detail screen, a recycled row shows its own category's) between the favourites, recently watched and uncategorised entries, the live tab
 * the same entries with a category's channels, and the menu's radio item lists the radio streams (category -6).
 */
@RunWith(AndroidHost.class)
public class CategoryBrowseTest {

    public static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(item instanceof CategoryModel ? ((CategoryModel) item).getCategoryName() : ((StreamDataModel) item).getName());
        }
        return names;
    }

    @Test
    public void tabsListCategoriesAndTheirStreams() throws Exception {
        // The panel also has a movie in no category.
        StandInServer server = StandInServer.start(0, Catalogue.panel("\"vod_streams\": [", "\"vod_streams\": [{\"num\": 4,"
                + " \"name\": \"Loose Ends\", \"stream_type\": \"movie\", \"stream_id\": 204, \"category_id\": null},"));
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();

            Finger.tap(bars.bottomBar.moviesContainer);
            Catalogue.idleUntil(() -> ((CategoryListFragment) dashboard.currentFragment).adapter.getItemCount() == 5);
            CategoryListFragment movies = (CategoryListFragment) dashboard.currentFragment;
            // A new install hides the All entries (their boxes on Settings start ticked).
            assertEquals(List.of("Favourites", "Recently Watched", "Drama", "Comedy", "UnCategories"),
                    names(movies.adapter.differ.f));
            RecyclerView rows = ((CategoryBinding) movies.binding).recyclerView;
            // A phone's screen shows several category rows at once: a row takes its content's height.
            assertTrue(rows.getChildCount() > 1);
            // A row that showed the empty favourites shows Drama's movies when it is recycled for Drama.
            StreamCategoryViewHolder recycled = (StreamCategoryViewHolder) movies.adapter.createViewHolder(rows, 0);
            movies.adapter.bindViewHolder(recycled, 0);
            assertEquals(View.VISIBLE, recycled.binding.tvNoItemsFound.getVisibility());
            movies.adapter.bindViewHolder(recycled, 2);
            assertEquals(View.GONE, recycled.binding.tvNoItemsFound.getVisibility());
            assertEquals(View.VISIBLE, recycled.binding.recyclerView.getVisibility());
            StreamCategoryViewHolder uncategorised = (StreamCategoryViewHolder) Catalogue.item(rows, 4);
            Catalogue.idleUntil(() -> uncategorised.binding.recyclerView.getAdapter().getItemCount() == 1);
            assertEquals(List.of("Loose Ends"), names(((StreamAdapter) uncategorised.binding.recyclerView.getAdapter()).differ.f));
            Catalogue.tap(rows, 2);
            StreamCategoryViewHolder drama = (StreamCategoryViewHolder) rows.findViewHolderForAdapterPosition(2);
            Catalogue.idleUntil(() -> drama.binding.recyclerView.getAdapter().getItemCount() == 2);
            Catalogue.tap(drama.binding.recyclerView, 0);
            Intent detail = Catalogue.nextScreen();
            assertNotNull(detail);
            assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("The Quiet Orchard", ((StreamDataModel) detail.getParcelableExtra("model")).getName());

            Finger.tap(bars.bottomBar.liveContainer);
            Catalogue.idleUntil(() -> ((StreamCategoryFragment) dashboard.currentFragment).category != null);
            StreamCategoryFragment live = (StreamCategoryFragment) dashboard.currentFragment;
            assertEquals(List.of("Favourites", "Recently Watched", "News", "Sports", "Radio", "UnCategories"),
                    names(live.categories));
            // The second entry is picked first: nothing is watched yet, so no channel is listed.
            assertEquals("Recently Watched", live.category.getCategoryName());
            Catalogue.idle(500);
            assertEquals(List.of(), names(live.liveAdapter.differ.f));

            Finger.tap(bars.bottomBar.menuContainer);
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof ManageProfileFragment);
            ManageProfileFragment menu = (ManageProfileFragment) dashboard.currentFragment;
            Finger.tap(((ItemViewHolder) Catalogue.item(((FragmentProfileBinding) menu.binding).recyclerView, 0)).binding.cardView);
            Intent radio = Catalogue.nextScreen();
            assertEquals(StreamFragmentActivity.class.getName(), radio.getComponent().getClassName());
            StreamFragmentActivity radioScreen = Robolectric.buildActivity(StreamFragmentActivity.class, radio).setup().get();
            StreamCategoryFragment radioList = (StreamCategoryFragment) radioScreen.getSupportFragmentManager().getFragments().get(0);
            Catalogue.idleUntil(() -> ((RecyclerSearchBinding) radioList.binding).gridList.getAdapter().getItemCount() == 1);
            assertEquals("-6", radioList.category.getCategoryId());
            RecyclerView.Adapter shown = ((RecyclerSearchBinding) radioList.binding).gridList.getAdapter();
            assertEquals(List.of("Lighthouse Radio"), names(((app.ui.widgets.CategoryListAdapter) shown).differ.f));
        } finally {
            server.stop();
        }
    }
}
