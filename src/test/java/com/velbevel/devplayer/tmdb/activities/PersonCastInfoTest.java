package com.velbevel.devplayer.tmdb.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommonBinding;
import app.databinding.DetailsBinding;
import app.databinding.MovieDetailBinding;

import com.velbevel.devplayer.activities.DetailScreensAccess;
import com.velbevel.devplayer.activities.MovieDetailActivity;

import host.AndroidHost;
import host.Catalogue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import standin.StandInServer;

/**
 * Job 19, the cast member page: a cast row of a movie's detail screen (the movie tapped on the dashboard's home)
 * opens the person's page, which shows the TMDB person (biography, department, birthday, place of birth) and the
 * person's pictures; a person TMDB has no page for keeps the row's name and shows no pictures.
 */
@RunWith(AndroidHost.class)
public class PersonCastInfoTest {

    @After
    public void forget() {
        // Closing here rather than in each test still closes the screens when an assertion fails.
        DetailScreensAccess.closeAll();
        System.clearProperty("tmdb.base.url");
        System.clearProperty("tmdb.image.url");
    }

    @Test
    public void aCastRowOpensThePersonsPage() throws Exception {
        StandInServer server = DetailScreensAccess.startPanel();
        try {
            Intent movie = DetailScreensAccess.movieFromHome(server);
            MovieDetailActivity screen = DetailScreensAccess.show(MovieDetailActivity.class, movie);
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            // The adapter is set only once the movie's credits arrive, so row 0 cannot be tapped
            // before then.
            DetailScreensAccess.idleUntil(() -> shown.castRecyclerView.getAdapter() != null);

            Catalogue.tap(shown.castRecyclerView, 0);
            // The detail screen asked to start the person page; the test takes that intent and
            // starts the page itself.
            Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(PersonCastInfoActivity.class.getName(), intent.getComponent().getClassName());
            PersonCastInfoActivity person = DetailScreensAccess.show(PersonCastInfoActivity.class, intent);
            CommonBinding page = person.getBinding();
            RecyclerView pictures = (RecyclerView) page.primaryView;
            // A pictures adapter means the person's data has arrived and been bound.
            DetailScreensAccess.idleUntil(() -> pictures.getAdapter() != null);

            assertEquals("Jon Reed", ((DetailsBinding) page.detailsBinding).tvName.getText().toString());
            assertEquals("Acting", ((DetailsBinding) page.detailsBinding).tvKnownFor.getText().toString());
            assertEquals("1980-02-03", ((DetailsBinding) page.detailsBinding).tvDateOfBirth.getText().toString());
            assertEquals("Portsmouth", ((DetailsBinding) page.detailsBinding).tvPlaceOfBirth.getText().toString());
            assertEquals("Plays quiet people.", page.tvDescription.getText().toString());
            assertEquals(2, pictures.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPersonTmdbDoesNotKnowKeepsTheRowsNameAndNoPictures() throws Exception {
        StandInServer server = DetailScreensAccess.startPanel();
        try {
            // The movie is opened by id and title, so its first crew row is the person with no
            // TMDB page.
            Intent movie = DetailScreensAccess.openMovie("11", "The Quiet Orchard");
            MovieDetailActivity screen = DetailScreensAccess.show(MovieDetailActivity.class, movie);
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            DetailScreensAccess.idleUntil(() -> shown.crewRecyclerView.getAdapter() != null);

            // The director's crew row: the stand-in TMDB has no page for this person.
            Catalogue.tap(shown.crewRecyclerView, 0);
            Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
            PersonCastInfoActivity person = DetailScreensAccess.show(PersonCastInfoActivity.class, intent);
            CommonBinding page = person.getBinding();
            // With no page, no pictures adapter is ever set, so the wait is on the progress bar
            // going away instead.
            DetailScreensAccess.idleUntil(() -> page.progressBar.getVisibility() == View.GONE);
            // Lets remaining posted work run, so any late adapter would show up before the null
            // check.
            DetailScreensAccess.settle();

            // With nothing from TMDB, the name still comes from the tapped crew row.
            assertEquals("Ada Fenwick", ((DetailsBinding) page.detailsBinding).tvName.getText().toString());
            assertEquals(View.GONE, page.progressBar.getVisibility());
            assertNull(((RecyclerView) page.primaryView).getAdapter());
        } finally {
            server.stop();
        }
    }
}
