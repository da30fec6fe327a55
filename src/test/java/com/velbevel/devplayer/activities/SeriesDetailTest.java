/*
 * Drives the series detail screen against a StandInServer panel started through DetailScreens.
 * Each test opens the screen, either by a tap on the dashboard home or from an imported series
 * list, waits on the looper until the adapters are set, and then reads the bound views and the
 * episode adapter's own list. The @After hook clears the two TMDB system properties. Those
 * properties live for the whole JVM, so clearing them keeps one test's TMDB addresses out of the
 * next. Every test stops its server in a finally block, so a failed assertion still frees it.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.SeriesDetailBinding;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Job 18, series details: a series tapped on the dashboard's home opens its detail screen with the panel's
 * get_series_info (seasons and episodes) and the TMDB cast found by its name; an episode row plays that episode and
 * the heart stores the series among the favourites.
 * Then the rules: a series TMDB doesn't know, the season picker, the episode sort.
 */
@RunWith(AndroidHost.class)
public class SeriesDetailTest {

    /**
     * Runs after every test, whether it passed or failed, and before the next one opens a screen.
     */
    @After
    public void forget() {
        DetailScreens.closeAll();
        System.clearProperty("tmdb.base.url");
        System.clearProperty("tmdb.image.url");
    }

    @Test
    public void aSeriesShowsItsEpisodesPlaysOneAndBecomesAFavourite() throws Exception {
        // Started before the try, so the finally only stops a server that really started.
        StandInServer server = DetailScreens.startPanel();
        try {
            // The intent the home tap produced; it must target SeriesDetailActivity before the
            // screen is built from it.
            Intent intent = DetailScreens.fromHome(server, true);
            assertEquals(SeriesDetailActivity.class.getName(), intent.getComponent().getClassName());
            SeriesDetailActivity screen = DetailScreens.show(SeriesDetailActivity.class, intent);
            SeriesDetailBinding shown = (SeriesDetailBinding) screen.getBinding();
            // The cast list gets an adapter only once TMDB has answered, as the second test shows
            // by its null adapter for an unknown series; waiting on it lets the checks below read
            // a filled screen.
            DetailScreens.idleUntil(() -> shown.castRecyclerView.getAdapter() != null);

            assertEquals("Fogbound", shown.tvTitle.getText().toString());
            assertEquals("A town that lives in the fog.", shown.info.tvDetail.getText().toString());
            assertEquals("Ada Fenwick", shown.info.tvDirectorName.getText().toString());
            // The season title is the sessons string, a space and the season number, and season 1
            // is selected on opening.
            assertEquals(screen.getString(R.string.sessons) + " 1", shown.tvSeasonTitle.getText().toString());
            assertEquals(1, shown.castRecyclerView.getAdapter().getItemCount());
            // Episode titles are built as series name, season and episode code, and episode title:
            // "Fogbound", S01E01 and "Arrival" give "Fogbound - S01E01 - Arrival".
            assertEquals("Fogbound - S01E01 - Arrival", episode(screen, 0).getTitle());
            assertEquals("Fogbound - S01E02 - The Bell", episode(screen, 1).getTitle());

            // Row 1 is the second episode, "The Bell"; its model travels to the player under
            // "episode_model".
            Catalogue.tap(shown.recyclerView, 1);
            Intent play = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(StreamExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());
            // String.valueOf lets the id compare as "3012" whatever type getId returns.
            assertEquals("3012", String.valueOf(((EpisodeSeasonModel) play.getParcelableExtra("episode_model")).getId()));

            // The heart stores the series among the favourites.
            StreamDatabase db = screen.getViewModel().userRepository.streamDatabase;
            Finger.tap(shown.detailSection.layoutFavourite);
            // Storing the favourite is not immediate, so the test waits until both the screen flag
            // and the database agree.
            DetailScreens.idleUntil(() -> screen.isFavourite && db.isFavourite(screen.streamData));
            assertTrue(screen.isFavourite);
            assertTrue(db.isFavourite(screen.streamData));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSeriesTmdbDoesNotKnowKeepsThePanelsInfoAndNoCast() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            // Category 22 holds a series whose name TMDB has no match for, opened from the
            // imported list rather than from home.
            SeriesDetailActivity screen = open("22", "Stone and Salt");
            SeriesDetailBinding shown = (SeriesDetailBinding) screen.getBinding();
            DetailScreens.idleUntil(() -> shown.recyclerView.getAdapter() != null);
            // settle lets the remaining lookups finish, so a null cast adapter below means none
            // was set, not that it wasn't set yet.
            DetailScreens.settle();

            assertEquals("How the coast was built.", shown.info.tvDetail.getText().toString());
            assertEquals("Stone and Salt - S01E01 - Quarry", episode(screen, 0).getTitle());
            assertNull(shown.castRecyclerView.getAdapter());

            // A backdrop list whose first path is empty (as ",salt.jpg" splits) loads without running out of stack.
            screen.backdropList = new ArrayList<>(List.of("", server.baseUrl() + "t/p/w780/salt.jpg"));
            // No assertion follows: the test passes as long as this call returns.
            screen.loadBackdrop();
        } finally {
            server.stop();
        }
    }

    @Test
    public void theSeasonPickerAndTheEpisodeSortChangeTheList() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            SeriesDetailActivity screen = open("21", "Fogbound");
            SeriesDetailBinding shown = (SeriesDetailBinding) screen.getBinding();
            DetailScreens.idleUntil(() -> shown.recyclerView.getAdapter() != null);
            DetailScreens.settle();

            // Newest episode first. No user can reach the episode sort: the screen hides its sort icon when it sets up
            // and never shows it (SeriesDetailActivity.setupViews); the icon's click is the only way the code offers
            // the sort dialog, so the test calls it. The dialog's choices are tapped.
            assertEquals(View.GONE, shown.ivSort.getVisibility());
            // callOnClick runs the click listener directly, so it works even though the icon is
            // GONE.
            shown.ivSort.callOnClick();
            Dialog sort = ShadowDialog.getLatestDialog();
            // The sort choice is found by its visible text, searched through the whole dialog
            // window.
            Finger.tap(find(sort.getWindow().getDecorView(), screen.getString(R.string.episode_descending)));
            // The positive button applies the chosen order; settle then lets the list update
            // before it is read.
            Finger.tap(sort.findViewById(R.id.buttonPositive));
            DetailScreens.settle();
            assertEquals("Fogbound - S01E02 - The Bell", episode(screen, 0).getTitle());
            assertEquals("Fogbound - S01E01 - Arrival", episode(screen, 1).getTitle());

            // Season 2 from the picker.
            Finger.tap(shown.tvSeasonTitle);
            Dialog seasons = ShadowDialog.getLatestDialog();
            Catalogue.tap(seasons.findViewById(R.id.recyclerView), 1);
            DetailScreens.settle();
            assertEquals(screen.getString(R.string.sessons) + " 2", shown.tvSeasonTitle.getText().toString());
            // Season 2 has a single episode, so the list shrinks from two rows to one.
            assertEquals(1, shown.recyclerView.getAdapter().getItemCount());
            assertEquals("Fogbound - S02E01 - Clear Skies", episode(screen, 0).getTitle());
        } finally {
            server.stop();
        }
    }

    /**
     * Imports the "series" list, picks the item with this name in the given category and clicks
     * it. The resulting intent is checked to target SeriesDetailActivity before the screen is
     * shown.
     */
    private static SeriesDetailActivity open(String categoryId, String name) throws Exception {
        StreamDatabase db = DetailScreens.importList("series", "series");
        Intent intent = DetailScreens.click(DetailScreens.item(db, categoryId, "series", name), "series");
        assertEquals(SeriesDetailActivity.class.getName(), intent.getComponent().getClassName());
        return DetailScreens.show(SeriesDetailActivity.class, intent);
    }

    /**
     * Reads the adapter's backing list rather than its views, so the order after a sort or season
     * change is checked without laying rows out.
     */
    private static EpisodeSeasonModel episode(SeriesDetailActivity screen, int position) {
        return (EpisodeSeasonModel) screen.episodeAdapter.episodes.get(position);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none does. contentEquals compares characters, so styled text still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
