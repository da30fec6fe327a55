package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.databinding.HomeBinding;
import app.privirix.PriviRixDbHelper;
import app.ui.AppComponent3;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Job 13, the dashboard's home: on the catalogue imported from the stand-in panel it shows the movie and series rows,
 * the backdrop slider and the recently watched row; a movie opens its detail screen, a series its own, as does the
 * slider's page of a series' backdrop.
 */
@RunWith(AndroidHost.class)
public class HomeScreenTest {

    private static List<String> names(List<?> streams) {
        List<String> names = new ArrayList<>();
        for (Object stream : streams) {
            names.add(((StreamDataModel) stream).getName());
        }
        return names;
    }

    @Test
    public void homeShowsTheCatalogueAndOpensAnItem() throws Exception {
        // The panel's series "Stone and Salt" has a cover, which the import keeps as a backdrop.
        StandInServer server = StandInServer.start(0, Catalogue.panel("\"series_id\": 302, \"cover\": \"\"",
                "\"series_id\": 302, \"cover\": \"https://image.tmdb.org/t/p/w500/stone.png\""));
        try {
            Catalogue.importFrom(server);
            // The user watched "Two Left Boots" earlier (a row of the recently watched table, as the player leaves it).
            StreamDataModel watched = Catalogue.streams().getStreams(0, "12", "movie", null).get(0);
            AppActivity app = (AppActivity) RuntimeEnvironment.getApplication();
            PriviRixDbHelper recent = (PriviRixDbHelper) ((AppComponent3) app.generatedComponent()).streamDbSecondaryProvider.get();
            recent.getWritableDatabase().insert("table_recent_watches", null, PriviRixDbHelper.streamToValues(watched, "-1"));

            DashboardActivity dashboard = Catalogue.dashboard();
            StreamFragment home = (StreamFragment) dashboard.currentFragment;
            Catalogue.idleUntil(() -> home.movieList != null && home.seriesList != null && home.recentMovieAdapter != null
                    && home.recentMovieAdapter.getItemCount() == 1 && home.bannerAdapter != null);
            HomeBinding rows = (HomeBinding) home.binding;

            assertEquals(List.of("The Quiet Orchard", "Two Left Boots", "Paper Lanterns"), names(home.movieList));
            assertEquals(List.of("Fogbound", "Stone and Salt"), names(home.seriesList));
            assertEquals(View.VISIBLE, rows.llOuterRecentMovie.getVisibility());
            assertEquals(View.VISIBLE, rows.priviRixMovieView.getVisibility());
            assertEquals(List.of("Two Left Boots"), names(home.recentMovieAdapter.differ.f));

            Catalogue.tap(rows.recyclerViewRecentMovie, 0);
            Intent movie = Catalogue.nextScreen();
            assertNotNull(movie);
            assertEquals(MovieDetailActivity.class.getName(), movie.getComponent().getClassName());
            assertEquals("The Quiet Orchard", ((StreamDataModel) movie.getParcelableExtra("model")).getName());

            Catalogue.tap(rows.recyclerViewRecentSeries, 0);
            Intent series = Catalogue.nextScreen();
            assertEquals(SeriesDetailActivity.class.getName(), series.getComponent().getClassName());
            assertEquals("Fogbound", ((StreamDataModel) series.getParcelableExtra("model")).getName());

            // The slider shows the backdrops: the series' page opens the series.
            assertEquals(1, home.bannerAdapter.getCount());
            Finger.tap(rows.sliderViewPager.findViewById(R.id.layoutInfo));
            Intent backdrop = Catalogue.nextScreen();
            assertEquals(SeriesDetailActivity.class.getName(), backdrop.getComponent().getClassName());
            assertEquals("Stone and Salt", ((StreamDataModel) backdrop.getParcelableExtra("model")).getName());
            assertTrue(dashboard.currentFragment == home);
        } finally {
            server.stop();
        }
    }
}
