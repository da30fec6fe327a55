package com.velbevel.devplayer.players.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.player.PlayerControlsManager;
import app.util2.UiHelper;

import com.velbevel.devplayer.models.StreamDataModel;

import host.AndroidHost;
import host.ImportedUser;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Job 21, EPG now / next: the live player asks the panel for the tuned channel's short EPG and shows the programme
 * on air and the one after it in its controls.
 */
@RunWith(AndroidHost.class)
public class LiveEpgTest {

    private ActivityController<StreamLiveExoIJKPlayerActivity> screen;

    @After
    public void closePlayer() {
        // The player screen is closed, so its media3 player is released.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void livePlayerShowsTheProgrammeNowAndNext() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
            screen = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup();
            StreamLiveExoIJKPlayerActivity player = screen.get();
            PlayerControlsManager controls = player.getViewModel().holder;
            ImportedUser.idleUntil(() -> controls.nextChannelName.getText().length() > 0, 100);

            assertEquals("Now: Noon Report", controls.currentProgramName.getText().toString());
            assertEquals("Next: Evening Digest", controls.nextChannelName.getText().toString());
            // The progress is the programme on air's (begun half an hour ago), not the next one's.
            ImportedUser.idleUntil(() -> controls.nextChannelTime.getText().length() > 0, 100);
            int progress = player.getViewModel().progress.getValue();
            assertTrue("progress " + progress, progress > 0);
        } finally {
            server.stop();
        }
    }
}
