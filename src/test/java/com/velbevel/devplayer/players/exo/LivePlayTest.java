package com.velbevel.devplayer.players.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityPlayerSelectionBinding;
import app.databinding.JalmeBexBinding;
import app.jalmebex.ui.LiveCategoryDialog;
import app.util2.UiHelper;

import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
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
 * Job 29, play a live channel: a tapped channel of an imported category opens the live player (through the default
 * "Native Player" choice and the endPart gate at its default), which hands media3 the panel's live URL; OK opens the
 * in-player channel list, and a tap on another channel tunes to it. With the "Default Player" (the IJK player) picked
 * in Player Selection, the channel opens in it and its tracks button opens the track and subtitle settings.
 */
@RunWith(AndroidHost.class)
public class LivePlayTest {

    private ActivityController<StreamLiveExoIJKPlayerActivity> screen;

    @After
    public void closePlayer() {
        // The player screen is closed, so its media3 player is released.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void liveChannelPlaysThePanelUrlAndTheChannelListTunes() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
            assertNotNull("the tap opens the live player (declared in the manifest)", intent);
            screen = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup();
            StreamLiveExoIJKPlayerActivity player = screen.get();
            ImportedUser.idleUntil(() -> PlayerProbe.mediaUri(player) != null, 100);
            // No live format chosen: {server}{user}/{pass}/{id}.
            assertEquals(server.baseUrl() + "demo/demo123/101", PlayerProbe.mediaUri(player));

            player.onOkPressed();
            ImportedUser.idleUntil(() -> player.liveCategoryDialog != null && player.liveCategoryDialog.categoryAdapter != null
                    && player.liveCategoryDialog.categoryAdapter.getItemCount() > 0, 100);
            LiveCategoryDialog dialog = player.liveCategoryDialog;
            RecyclerView channels = ((JalmeBexBinding) dialog.binding).recyclerView;
            assertEquals(2, channels.getAdapter().getItemCount());
            Catalogue.tap(channels, 1);
            ImportedUser.idleUntil(() -> PlayerProbe.mediaUri(player).endsWith("/102"), 100);
            assertEquals(server.baseUrl() + "demo/demo123/102", PlayerProbe.mediaUri(player));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDefaultPlayersTracksButtonOpensTheTrackSettings() throws Exception {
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
