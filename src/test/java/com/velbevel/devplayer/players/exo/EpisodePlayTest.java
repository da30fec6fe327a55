package com.velbevel.devplayer.players.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.jalmebex.ui.AutoPlayDialogFragment;
import app.util2.AppUtils;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

import host.AndroidHost;
import host.ImportedUser;
import host.PlayerProbe;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 30, play a series episode: the series screen's episode opens the stream player with the panel's episode URL;
 * at its end the next episode plays after the countdown (auto_play_next_series, on by default), or the player
 * closes when that setting is off.
 */
@RunWith(AndroidHost.class)
public class EpisodePlayTest {

    private ActivityController<StreamExoIJKPlayerActivity> screen;

    @After
    public void closePlayer() {
        // The player screen is closed, so its media3 player is released before the next test.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private static EpisodeSeasonModel episode(int id, String title) {
        EpisodeSeasonModel model = new EpisodeSeasonModel();
        model.setId(id);
        model.setTitle(title);
        model.setSeasonNumber(1);
        model.setContainerExtension("mp4");
        return model;
    }

    /** The season's first episode played from the series screen's episode list. */
    private StreamExoIJKPlayerActivity playFirstEpisode(StandInServer server) throws Exception {
        StreamDataModel series = ImportedUser.importFrom(server).getStreams(0, "21", "series", "series").get(0);
        ArrayList<EpisodeSeasonModel> season = new ArrayList<>();
        season.add(episode(3011, "Fogbound - S01E01 - Arrival"));
        season.add(episode(3012, "Fogbound - S01E02 - The Bell"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.launchSeriesPlayer(detail, season.get(0), season, series);
        Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
        screen = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup();
        return screen.get();
    }

    @Test
    public void endOfAnEpisodePlaysTheNextOne() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamExoIJKPlayerActivity player = playFirstEpisode(server);
            assertEquals(server.baseUrl() + "series/demo/demo123/3011.mp4", PlayerProbe.mediaUri(player));
            // The stand-in's episode is a second long: it ends, the next-episode countdown runs out and the next plays.
            ImportedUser.playUntil(() -> player.getSupportFragmentManager().findFragmentByTag("dialog") != null, 100);
            assertTrue(player.getSupportFragmentManager().findFragmentByTag("dialog") instanceof AutoPlayDialogFragment);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            ImportedUser.idleUntil(() -> (server.baseUrl() + "series/demo/demo123/3012.mp4").equals(PlayerProbe.mediaUri(player)), 50);
            assertEquals(server.baseUrl() + "series/demo/demo123/3012.mp4", PlayerProbe.mediaUri(player));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutAutoPlayTheEndOfAnEpisodeClosesThePlayer() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                    .putBoolean("auto_play_next_series", false).commit();
            StreamExoIJKPlayerActivity player = playFirstEpisode(server);
            ImportedUser.playUntil(player::isFinishing, 100);
            assertTrue(player.isFinishing());
            assertNull(player.getSupportFragmentManager().findFragmentByTag("dialog"));
        } finally {
            server.stop();
        }
    }
}
