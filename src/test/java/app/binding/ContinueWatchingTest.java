/*
 * Seeds one recently watched row by hand, then drives the real screens under Robolectric: home
 * lists the movie, a tap opens its page, Play launches the player, and the resume dialog sets the
 * seek position. Each wait is a bounded poll around ListSteps.idle, so a screen that never appears
 * fails instead of hanging.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBinding;
import app.databinding.MovieDetailBinding;
import app.epg.ListSteps;
import app.privirix.PriviRixDbHelper;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Job 23: a movie the user stopped part-way is offered on the home tab under "continue watching"; a tap opens its
 * page, Play starts the player, which asks whether to resume and resumes at the stored position.
 */
@RunWith(AndroidHost.class)
public class ContinueWatchingTest {

    @Test
    public void aStoppedMovieIsOfferedAndResumed() throws Exception {
        // Port 0 lets the server pick a free port, so runs don't clash over a fixed one.
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Catalogue.importFrom(server);
            Application app = RuntimeEnvironment.getApplication();
            // The row the movie player leaves (SaveWatchTimeTask) when the user stops "The Quiet Orchard" at 1:05.
            StreamDataModel movie = new StreamDataModel();
            movie.setNum(1);
            movie.setName("The Quiet Orchard");
            movie.setStreamId("201");
            movie.setStreamType("movie");
            movie.setCategoryId("11");
            movie.setContainerExtension("mp4");
            // Milliseconds: 65000 ms is 65 s, the 1:05 in the comment above, and the value
            // seekTime must equal after resuming.
            movie.setWatchTime("65000");
            // Try-with-resources closes the helper after the insert; the row stays in the database
            // for the dashboard to read.
            try (PriviRixDbHelper recent = new PriviRixDbHelper(app, null)) {
                recent.getWritableDatabase()
                        .insert("table_recent_watches", null, PriviRixDbHelper.streamToValues(movie, "-1"));
            }

            DashboardActivity dashboard = ListSteps.openDashboard();
            HomeBinding home = null;
            // Up to 50 idle passes, stopping once the continue-watching row has a child; the
            // fragment and binding are fetched again on each pass, so the check reads whatever
            // fragment is current after idling.
            for (int i = 0; i < 50 && (home == null || home.recyclerViewPriviRixMovie.getChildCount() == 0); i++) {
                ListSteps.idle();
                StreamFragment fragment = (StreamFragment) dashboard.currentFragment;
                home = (HomeBinding) fragment.binding;
            }
            RecyclerView continueWatching = home.recyclerViewPriviRixMovie;
            assertEquals("The Quiet Orchard", ((TextView) continueWatching.getChildAt(0).findViewById(R.id.tvTitle))
                    .getText().toString());

            // For an Xtream movie a tap opens its page; Play there starts the player.
            Finger.tap(continueWatching.getChildAt(0));
            Intent page = ListSteps.started(MovieDetailActivity.class);
            assertNotNull(page);
            assertEquals("201", ((StreamDataModel) page.getParcelableExtra("model")).getStreamId());
            // The recorded intent only names the screen that would start; building the activity
            // from it runs that screen, and idle lets its loading finish before Play is tapped.
            MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, page).setup().get();
            ListSteps.idle();
            Finger.tap(((MovieDetailBinding) detail.getBinding()).playButton);
            Intent play = null;
            // The player may need several idle passes to start, so the intent is polled up to 50
            // times; if it is still null, the assertion below fails.
            for (int i = 0; i < 50 && play == null; i++) {
                ListSteps.idle();
                play = ListSteps.started(StreamExoIJKPlayerActivity.class);
            }
            assertNotNull(play);

            ActivityController<StreamExoIJKPlayerActivity> player =
                    Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, play).setup();
            ListSteps.idle();
            // The latest dialog after setup is the player's resume prompt, identified by the
            // movie's title.
            Dialog resume = ShadowDialog.getLatestDialog();
            assertEquals("The Quiet Orchard",
                    ((TextView) resume.findViewById(R.id.tv_video_name)).getText().toString());
            // The negative button is the resume choice here: the next line checks that it set the
            // seek time to the stored 65000.
            Finger.tap(resume.findViewById(R.id.buttonNegative));
            assertEquals(65000L, ExoPlayerActivity.seekTime);
            // The user leaves the player (it releases its engine).
            player.pause().stop().destroy();
        } finally {
            // Runs in finally, so the server stops even when an assertion fails.
            server.stop();
        }
    }
}
