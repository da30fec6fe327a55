package com.velbevel.devplayer.players.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.databinding.ActivityPlayerSelectionBinding;
import app.util2.UiHelper;

import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Finger;
import host.ImportedUser;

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
 * Job 31's track choice in the "Default Player" (the IJK player): picked in Player Selection, a live channel opens in
 * it, and its tracks button opens the track and subtitle settings.
 */
@RunWith(AndroidHost.class)
public class DefaultPlayerTracksTest {

    private ActivityController<StreamLiveExoIJKPlayerActivity> screen;

    @After
    public void closePlayer() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theTracksButtonOpensTheTrackSettings() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            PlayerSelectionActivity selection = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
            ImportedUser.idle(5);
            assertEquals("Default Player", selection.playerList.get(1).getAppName());
            ((ActivityPlayerSelectionBinding) selection.getBinding()).liveSpinner.setSelection(1);
            ImportedUser.idle(5);

            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
            assertEquals("Default Player", intent.getStringExtra("player_type"));
            screen = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup();
            ImportedUser.idle(5);

            Finger.tap(screen.get().findViewById(R.id.exo_subtitle));
            Dialog tracks = ShadowDialog.getLatestDialog();
            assertNotNull(tracks);
            assertTrue(tracks.isShowing());
            assertNotNull(tracks.findViewById(R.id.radioGroupSubtitleTrack));
        } finally {
            server.stop();
        }
    }
}
