package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MovieDetailBinding;
import app.privirix.DownloadsDataBase;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Job 17, movie details: a movie tapped on the dashboard's home opens its detail screen, which shows the panel's
 * get_vod_info, the TMDB cast found by the movie's name, and the category's other movies. Then the screen's rules:
 * a related movie shown in place, a movie TMDB doesn't know, the favourite toggle, play online or the offline copy,
 * the trailer button and the lockLol gate on inline trailers.
 */
@RunWith(AndroidHost.class)
public class MovieDetailTest {

    @After
    public void forget() {
        // Screens left open by one test would otherwise stay alive into the next.
        DetailScreens.closeAll();
        // System properties outlive a test, so the TMDB base and image addresses are cleared here,
        // whichever test set them.
        System.clearProperty("tmdb.base.url");
        System.clearProperty("tmdb.image.url");
    }

    @Test
    public void aMovieShowsItsPanelInfoTmdbCastAndRelatedMovies() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            // The home tap's intent is checked for its target before the screen is built from it.
            Intent intent = DetailScreens.fromHome(server, false);
            assertEquals(MovieDetailActivity.class.getName(), intent.getComponent().getClassName());
            MovieDetailActivity screen = DetailScreens.show(MovieDetailActivity.class, intent);
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            // The cast adapter stays null when TMDB has no answer (see the unknown-movie test), so
            // a non-null adapter marks that the TMDB answer has arrived; the related list marks
            // the category answer.
            DetailScreens.idleUntil(() -> shown.castRecyclerView.getAdapter() != null && screen.adapter.getItemCount() > 0);

            assertEquals("The Quiet Orchard", shown.titleText.getText().toString());
            assertEquals("An orchard keeper hears the trees.", shown.descriptionText.getText().toString());
            // No code handles the page's Download, so it is hidden.
            assertEquals(View.GONE, shown.tvDownload.getVisibility());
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

    @Test
    public void aRelatedMovieTakesThePlaceOfTheShownOne() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            // open("11", …) imports the movie list and clicks the named movie in category 11.
            MovieDetailActivity screen = open("11", "The Quiet Orchard");
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            // The first movie's answers are all in (a late TMDB answer would fill the next movie's empty fields).
            DetailScreens.idleUntil(() -> screen.adapter.getItemCount() == 1 && shown.castRecyclerView.getAdapter() != null);

            Catalogue.tap(shown.recyclerView, 0);
            // Both conditions are awaited: the new description shows that the related movie was
            // loaded, and the related list shows that it was rebuilt for it.
            DetailScreens.idleUntil(() -> "Lanterns over a river.".equals(shown.descriptionText.getText().toString())
                    && "The Quiet Orchard".equals(related(screen, 0).getName()));

            // No activity is started, which shows the related movie replaced the shown one in
            // place.
            assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
            assertEquals("Paper Lanterns", shown.titleText.getText().toString());
            assertEquals("Lanterns over a river.", shown.descriptionText.getText().toString());
            // Exactly one related item is left, the previous movie, and the movie now shown is
            // excluded.
            assertEquals(1, screen.adapter.getItemCount());
            assertEquals("The Quiet Orchard", related(screen, 0).getName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aMovieTmdbDoesNotKnowKeepsThePanelsInfoAndNoCast() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            MovieDetailActivity screen = open("11", "Paper Lanterns");
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            DetailScreens.idleUntil(() -> "Lanterns over a river.".equals(shown.descriptionText.getText().toString()));
            // settle() lets any later TMDB lookup finish, so the null cast adapter below means no
            // cast, not a cast that has not loaded yet.
            DetailScreens.settle();

            assertEquals("Lanterns over a river.", shown.descriptionText.getText().toString());
            assertEquals("Drama", shown.info.genreText.getText().toString());
            assertNull(shown.castRecyclerView.getAdapter());
            assertEquals("The Quiet Orchard", related(screen, 0).getName());

            // A backdrop list whose first path is empty loads without running out of stack.
            screen.backdropList = new ArrayList<>(List.of("", server.baseUrl() + "t/p/w780/lanterns.jpg"));
            // There is no assertion; the test fails only if loadBackdrop throws.
            screen.loadBackdrop();
        } finally {
            server.stop();
        }
    }

    @Test
    public void theHeartAddsAndRemovesTheFavourite() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            MovieDetailActivity screen = open("11", "The Quiet Orchard");
            // The database is reached through the screen's own repository, so the checks read the
            // same store the heart writes to.
            StreamDatabase db = screen.getViewModel().userRepository.streamDatabase;
            // The screen's first favourite lookup must finish before isFavourite is read as false.
            DetailScreens.settle();
            assertFalse(screen.isFavourite);

            // The page shows one heart, and a tap on it stores the favourite; a second tap takes it out.
            View heart = shownHeart(screen.getWindow().getDecorView(), null);
            assertNotNull("no heart is shown", heart);
            Finger.tap(heart);
            // The wait is on the stored row, then both the screen flag and the row are checked to
            // agree.
            DetailScreens.idleUntil(() -> db.isFavourite(screen.streamData));
            assertTrue(screen.isFavourite);
            assertTrue(db.isFavourite(screen.streamData));

            Finger.tap(heart);
            DetailScreens.idleUntil(() -> !db.isFavourite(screen.streamData));
            assertFalse(screen.isFavourite);
            assertFalse(db.isFavourite(screen.streamData));
        } finally {
            server.stop();
        }
    }

    @Test
    public void playOpensTheStreamOrOffersTheOfflineCopy() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            MovieDetailActivity screen = open("11", "The Quiet Orchard");
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            DetailScreens.settle();

            // No offline copy: the stream plays online.
            assertEquals("Play", shown.playButton.getText().toString());
            Finger.tap(shown.playButton);
            // A one-element array lets the lambda keep the intent it polls for.
            Intent[] started = new Intent[1];
            // getNextStartedActivity consumes the intent it returns, so it is stored inside the
            // condition rather than fetched a second time.
            DetailScreens.idleUntil(() -> (started[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
            assertEquals(StreamExoIJKPlayerActivity.class.getName(), started[0].getComponent().getClassName());
            assertEquals("201", ((StreamDataModel) started[0].getParcelableExtra("model")).getStreamId());

            // A stored offline copy: the user is asked, and "play offline" plays the file.
            File copy = File.createTempFile("orchard", ".mp4");
            DownloadsDataBase downloads = screen.getViewModel().userRepository.downloadsDatabase;
            // The download row uses stream id "201", the movie's id, together with the temp file's
            // real path.
            downloads.insertDownload("201", "The Quiet Orchard", copy.getPath(), "movie");
            // A fresh screen is opened after the row is stored, and only its play tap is checked.
            MovieDetailActivity again = open("11", "The Quiet Orchard");
            DetailScreens.settle();
            Finger.tap(((MovieDetailBinding) again.getBinding()).playButton);
            DetailScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog ask = ShadowDialog.getLatestDialog();
            // The dialog must ask first, so nothing has been started before it is answered.
            assertNull(Shadows.shadowOf(again).getNextStartedActivity());
            Finger.tap(ask.findViewById(R.id.buttonPositive));
            // Tapping the positive button starts the file player at once, so its intent is read
            // without idling.
            Intent offline = Shadows.shadowOf(again).getNextStartedActivity();
            assertNotNull(offline);
            assertEquals(FileExoIJKPlayerActivity.class.getName(), offline.getComponent().getClassName());
            assertEquals(copy.getPath(), ((FileModel) offline.getParcelableExtra("model")).getPath());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theTrailerButtonOpensTheTrailerItNamesAndLockLolKeepsItFromPlayingInline() throws Exception {
        StandInServer server = DetailScreens.startPanel();
        try {
            // The user's setting for inline trailers is on; the lockLol check is not passed.
            RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                    .putBoolean("enableMovieTrailer", true).commit();
            MovieDetailActivity screen = open("12", "Two Left Boots");
            MovieDetailBinding shown = (MovieDetailBinding) screen.getBinding();
            // The visibility check waits for the panel's trailer id, so GONE reflects the gate and
            // not a trailer that has not loaded yet.
            DetailScreens.idleUntil(() -> "bootsTrailer1".equals(screen.streamData.getYoutubeTrailer()));
            assertEquals(View.GONE, shown.youTubeView.getVisibility());

            assertEquals("Watch Trailer", shown.trailerButton.getText().toString());
            Finger.tap(shown.trailerButton);
            // The trailer button starts its activity at once, with the id from the panel's answer
            // as an extra.
            Intent trailer = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
            assertEquals("bootsTrailer1", trailer.getStringExtra("youtube_trailer"));
        } finally {
            server.stop();
        }
    }

    private static MovieDetailActivity open(String categoryId, String name) throws Exception {
        // The vod_streams list is imported as "movie" streams, then the named item in the given
        // category is clicked.
        StreamDatabase db = DetailScreens.importList("vod_streams", "movie");
        Intent intent = DetailScreens.click(DetailScreens.item(db, categoryId, "movie", name), "movie");
        assertEquals(MovieDetailActivity.class.getName(), intent.getComponent().getClassName());
        return DetailScreens.show(MovieDetailActivity.class, intent);
    }

    /** The heart (favourite button) shown in view's tree; fails when two are shown. */
    private static View shownHeart(View view, View found) {
        // isShown() is true only when this view and all its ancestors are visible, so hearts
        // inside hidden layouts do not count.
        if (view.getId() == R.id.layoutFavourite && view.isShown()) {
            assertNull("a second heart is shown", found);
            found = view;
        }
        // The search is depth-first, and the found view is passed down, so a second visible heart
        // anywhere trips the assertion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = shownHeart(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static StreamDataModel related(MovieDetailActivity screen, int position) {
        // The item is read from the list the adapter's differ holds; the cast is needed because
        // the differ field's type is g_2.
        return (StreamDataModel) ((androidx.recyclerview.widget.g_2) screen.adapter.differ).f.get(position);
    }
}
