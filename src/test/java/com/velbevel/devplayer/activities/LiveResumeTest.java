/*
 * Two tests check which channel the Live tab starts after a live stream has been watched. The
 * first records the watch through the real player: it opens the stream from a bare activity,
 * builds the player from the intent that activity started, seeks and backs out, then opens the
 * dashboard, taps Live and advances the clock. The second writes recent-watch rows straight into
 * the database for two profiles and checks which row is resumed. Both need the
 * auto_play_live_channel flag committed before the dashboard opens.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.databinding.DashboardBinding;
import app.epg.ListSteps;
import app.privirix.PriviRixDbHelper;
import app.util2.UiHelper;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import host.AndroidHost;
import host.Finger;
import host.ImportedUser;
import host.PlayerProbe;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 24: a channel the user leaves with Back is remembered; with "auto play live channel" on, opening the Live tab
 * brings back the channel the user watched last: a short notice, then two seconds later the live player for it.
 */
@RunWith(AndroidHost.class)
public class LiveResumeTest {

    @Test
    public void theLiveTabPlaysTheLastWatchedChannel() throws Exception {
        // The server serves the stub files under the given folder; stopping it in finally keeps a
        // failed assertion from leaving it running for later tests.
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            // This is the first live stream of category "1" in the stub data, and the one whose id
            // "101" is expected at the end.
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            Application app = RuntimeEnvironment.getApplication();
            // commit() writes synchronously, so the flag is already stored when the dashboard
            // reads it.
            app.getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                    .putBoolean("auto_play_live_channel", true).commit();
            // The user watches "Harbour News" to 0:00.9 and leaves with Back (while the controls show, Back first
            // hides them): the channel goes into the recent list and the player closes.
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            // Robolectric records started activities without launching them, so the player is
            // built here from the intent the bare activity started.
            ActivityController<StreamLiveExoIJKPlayerActivity> live = Robolectric.buildActivity(
                    StreamLiveExoIJKPlayerActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup();
            StreamLiveExoIJKPlayerActivity player = live.get();
            // Seeking and Back are only meaningful once the player has been given its media
            // address.
            ImportedUser.idleUntil(() -> PlayerProbe.mediaUri(player) != null, 100);
            player.getViewModel().holder.player.seekTo(900);
            if (player.isControllerVisible()) {
                player.getOnBackPressedDispatcher().onBackPressed();
            }
            player.getOnBackPressedDispatcher().onBackPressed();
            // If idleUntil gives up, the assertion below still fails, so the test does not go on
            // with a player that is still open.
            ImportedUser.idleUntil(player::isFinishing, 100);
            assertTrue(player.isFinishing());
            // The player is taken through pause, stop and destroy, as a device would do after
            // finish, before the dashboard is opened.
            live.pause().stop().destroy();

            DashboardActivity dashboard = ListSteps.openDashboard();
            Finger.tap(((DashboardBinding) dashboard.getBinding()).bottomBar.liveContainer);
            // Advancing 2100 ms covers the two-second delay after the notice, plus 100 ms of
            // margin; with less, the player start would not have run yet and started() would find
            // nothing.
            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);

            Intent resumed = ListSteps.started(StreamLiveExoIJKPlayerActivity.class);
            assertNotNull(resumed);
            StreamDataModel played = resumed.getParcelableExtra("model");
            assertEquals("101", played.getStreamId());
            assertEquals("live", resumed.getStringExtra("type"));
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a bare stream with only an id, a name, a type and category "1", which is enough for a
     * recent-watch row.
     */
    private static StreamDataModel watched(String id, String type) {
        StreamDataModel stream = new StreamDataModel();
        stream.setStreamId(id);
        stream.setName("stream " + id);
        stream.setStreamType(type);
        stream.setCategoryId("1");
        return stream;
    }

    /** Only this profile's newest live watch is resumed: not a later movie, not another profile's channel. */
    @Test
    public void theProfilesNewestLiveWatchIsTheOneResumed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No server runs in this test, so the resume can only come from the rows written locally
        // below.
        app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", "http://127.0.0.1:1/")
                .putString("username", "demo").putString("password", "demo123").commit();
        // userId "4" makes profile 4 the current one, so the profile-5 row must be ignored.
        app.getSharedPreferences("xtreamplayerPreference_helper", 0).edit().putString("login_type", "xtream code api")
                .putString("userId", "4").putBoolean("auto_play_live_channel", true).commit();
        try (PriviRixDbHelper recent = new PriviRixDbHelper(app, null)) {
            // Rows are inserted as 101, 102, 201 and 103. 201 is newer but is a movie, and 103 is
            // newer but belongs to profile 5, so 102 is the newest live watch of profile 4.
            for (String[] row : new String[][]{{"101", "live", "4"}, {"102", "live", "4"}, {"201", "movie", "4"},
                    {"103", "live", "5"}}) {
                recent.getWritableDatabase().insert("table_recent_watches", null,
                        PriviRixDbHelper.streamToValues(watched(row[0], row[1]), row[2]));
            }
        }

        DashboardActivity dashboard = ListSteps.openDashboard();
        Finger.tap(((DashboardBinding) dashboard.getBinding()).bottomBar.liveContainer);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);

        Intent player = ListSteps.started(StreamLiveExoIJKPlayerActivity.class);
        assertNotNull(player);
        assertEquals("102", ((StreamDataModel) player.getParcelableExtra("model")).getStreamId());
    }
}
