package com.velbevel.devplayer.players.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.util2.AppUtils;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Finger;
import host.ImportedUser;
import host.PlayerProbe;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Job 30, play a movie: the detail screen's play (AppUtils.playStreamWithCast, no cast session) opens the stream
 * player with the panel's movie URL; leaving with Back saves the position in the recent-watch store, and the next start
 * offers to resume from it.
 */
@RunWith(AndroidHost.class)
public class MoviePlayTest {

    /**
     * Set only just before the second start, so it stays null if the test fails earlier.
     */
    private ActivityController<StreamExoIJKPlayerActivity> screen;

    @After
    public void closePlayer() {
        // The player screen is closed, so its media3 player is released.
        if (screen != null) {
            // The null check skips teardown when no second player was built.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void moviePlaysTheMovieUrlSavesTheWatchTimeAndResumes() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            // The movie's stream id becomes the file name in the expected URL; an id of 201, for
            // example, gives movie/demo/demo123/201.mp4.
            StreamDataModel movie = ImportedUser.importFrom(server).getStreams(0, "11", "movie", "movie").get(0);
            // A bare Activity serves as the caller, and the intent it starts is read back from its
            // shadow rather than launched.
            Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
            AppUtils.playStreamWithCast(detail, movie, "11", "movie");
            Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
            ActivityController<StreamExoIJKPlayerActivity> first =
                    Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup();
            StreamExoIJKPlayerActivity player = first.get();
            // The player sets its media only after start, so the test waits rather than reading it
            // at once.
            ImportedUser.idleUntil(() -> PlayerProbe.mediaUri(player) != null, 100);
            assertEquals(server.baseUrl() + "movie/demo/demo123/" + movie.getStreamId() + ".mp4", PlayerProbe.mediaUri(player));

            // The user goes to 0:00.5 and leaves with Back (while the controls show, Back first hides them).
            player.getViewModel().holder.player.seekTo(500);
            // Without this press, the following one would only hide the controls, and isFinishing
            // would fail.
            if (player.isControllerVisible()) {
                player.getOnBackPressedDispatcher().onBackPressed();
            }
            player.getOnBackPressedDispatcher().onBackPressed();
            // The position is written after leaving, so the test waits for a positive value; the
            // 500 ms seek should be stored as 500.
            ImportedUser.idleUntil(() -> player.getViewModel().getPosition(movie.getStreamId()) > 0, 100);
            assertTrue(player.isFinishing());
            assertEquals(500L, player.getViewModel().getPosition(movie.getStreamId()));
            // The first player is destroyed before a second one is built from the same intent.
            first.pause().stop().destroy();

            screen = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup();
            StreamExoIJKPlayerActivity again = screen.get();
            ImportedUser.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 50);
            Dialog resume = ShadowDialog.getLatestDialog();
            assertTrue(resume.isShowing());
            Finger.tap(resume.findViewById(R.id.buttonNegative));
            ImportedUser.idleUntil(() -> PlayerProbe.mediaUri(again) != null, 100);
            // seekTime is static, so the resumed start is read from the class rather than from the
            // new instance.
            assertEquals(500L, ExoPlayerActivity.seekTime);
            assertEquals(server.baseUrl() + "movie/demo/demo123/" + movie.getStreamId() + ".mp4", PlayerProbe.mediaUri(again));
        } finally {
            server.stop();
        }
    }
}
