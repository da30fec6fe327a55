package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBinding;
import app.databinding.DashboardBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.RecyclerSearchBinding;
import app.ui2.ItemViewHolder;
import app.ui2.StreamCategoryViewHolder;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import host.AndroidHost;
import host.Catalogue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.StandInServer;

/**
 * Job 14, browsing: from the dashboard's bottom bar the movies tab lists the imported categories with their movies (a
 * movie opens its detail screen), the live tab lists a category's channels, and the menu's radio item lists the radio
 * streams (the virtual category -6).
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
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            DashboardActivity dashboard = Catalogue.dashboard();
            DashboardBinding bars = (DashboardBinding) dashboard.getBinding();

            bars.bottomBar.moviesContainer.performClick();
            Catalogue.idleUntil(() -> ((CategoryListFragment) dashboard.currentFragment).adapter.getItemCount() == 2);
            CategoryListFragment movies = (CategoryListFragment) dashboard.currentFragment;
            assertEquals(List.of("Drama", "Comedy"), names(movies.adapter.differ.f));
            RecyclerView rows = ((CategoryBinding) movies.binding).recyclerView;
            Catalogue.tap(rows, 0);
            StreamCategoryViewHolder drama = (StreamCategoryViewHolder) rows.findViewHolderForAdapterPosition(0);
            Catalogue.idleUntil(() -> drama.binding.recyclerView.getAdapter().getItemCount() == 2);
            Catalogue.tap(drama.binding.recyclerView, 0);
            Intent detail = Catalogue.nextScreen();
            assertNotNull(detail);
            assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("The Quiet Orchard", ((StreamDataModel) detail.getParcelableExtra("model")).getName());

            bars.bottomBar.liveContainer.performClick();
            Catalogue.idleUntil(() -> ((StreamCategoryFragment) dashboard.currentFragment).liveAdapter.getItemCount() == 1);
            StreamCategoryFragment live = (StreamCategoryFragment) dashboard.currentFragment;
            assertEquals(List.of("News", "Sports", "Radio"), names(live.categories));
            // The second category is picked first; its channels are listed.
            assertEquals("Sports", live.category.getCategoryName());
            assertEquals(List.of("Field Sports One"), names(live.liveAdapter.differ.f));

            bars.bottomBar.menuContainer.performClick();
            Catalogue.idleUntil(() -> dashboard.currentFragment instanceof ManageProfileFragment);
            ManageProfileFragment menu = (ManageProfileFragment) dashboard.currentFragment;
            ((ItemViewHolder) Catalogue.item(((FragmentProfileBinding) menu.binding).recyclerView, 0)).binding.cardView.performClick();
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
