package com.velbevel.devplayer.players.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.JalmeBexBinding;
import app.jalmebex.ui.LiveCategoryDialog;
import app.util2.UiHelper;

import com.velbevel.devplayer.models.StreamDataModel;

import host.AndroidHost;
import host.Catalogue;
import host.ImportedUser;
import host.PlayerProbe;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Job 29, play a live channel: a tapped channel of an imported category opens the live player (through the default
 * "Native Player" choice and the endPart gate at its default), which hands media3 the panel's live URL; OK opens the
 * in-player channel list, and a tap on another channel tunes to it.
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
}
