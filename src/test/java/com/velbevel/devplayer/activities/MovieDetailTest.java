package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.work.impl.WorkManagerImpl;

import app.databinding.MovieDetailBinding;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.StreamDataModel;

import host.AndroidHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.StandInServer;

/**
 * Job 17, movie details: a movie clicked in a category list opens its detail screen, which shows the panel's
 * get_vod_info, the TMDB cast found by the movie's name, and the category's other movies.
 */
@RunWith(AndroidHost.class)
public class MovieDetailTest {

    @After
    public void forget() {
        WorkManagerImpl.setDelegate(null);
        System.clearProperty("tmdb.base.url");
    }

    @Test
    public void aMovieShowsItsPanelInfoTmdbCastAndRelatedMovies() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            StreamDatabase db = DetailScreens.importList("vod_streams", "movie");
            StreamDataModel movie = DetailScreens.item(db, "11", "movie", "The Quiet Orchard");
            Intent intent = DetailScreens.click(movie, "movie");
            assertEquals(MovieDetailActivity.class.getName(), intent.getComponent().getClassName());

            MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            DetailScreens.idleUntil(() -> shown.castRecyclerView.getAdapter() != null);

            assertEquals("The Quiet Orchard", shown.titleText.getText().toString());
            assertEquals("An orchard keeper hears the trees.", shown.descriptionText.getText().toString());
            assertEquals("Ada Fenwick", shown.info.directorText.getText().toString());
            assertEquals("Drama", shown.info.genreText.getText().toString());
            assertEquals(2, shown.castRecyclerView.getAdapter().getItemCount());
            assertEquals(1, shown.crewRecyclerView.getAdapter().getItemCount());
            // The category's other movie; the movie shown is not among its own related items.
            assertEquals(1, screen.adapter.getItemCount());
            assertEquals("Paper Lanterns", related(screen, 0).getName());
        } finally {
            server.stop();
        }
    }

    private static StreamDataModel related(MovieDetailActivity screen, int position) {
        return (StreamDataModel) ((androidx.recyclerview.widget.g_2) screen.adapter.differ).f.get(position);
    }
}
