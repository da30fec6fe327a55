package com.velbevel.devplayer.players.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityPlayerSelectionBinding;
import app.databinding.JalmeBexBinding;
import app.privirix.AppPreferences;
import app.jalmebex.ui.LiveCategoryDialog;
import app.util2.UiHelper;

import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;
import host.ImportedUser;
import host.PlayerProbe;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.StandInServer;

/**
 * Job 29, play a live channel: a tapped channel of an imported category opens the live player (through the default
 * "Native Player" choice and the endPart gate at its default), which hands media3 the panel's live URL; OK opens the
 * in-player channel list, and a tap on another channel tunes to it. With the "Default Player" (the IJK player) picked
 * in Player Selection, the channel opens in it and its tracks button opens the track and subtitle settings; its
 * play/pause icon shows what a press does next, the settings key zooms, and a skip keeps a retry that is due.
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

    /** The first live channel of a fresh import, opened with "Default Player" (the IJK player) picked in Player Selection. */
    private StreamLiveExoIJKPlayerActivity openInTheDefaultPlayer(StandInServer server) throws Exception {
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
        return screen.get();
    }

    @Test
    public void theDefaultPlayersTracksButtonOpensTheTrackSettings() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            openInTheDefaultPlayer(server);

            Finger.tap(screen.get().findViewById(R.id.exo_subtitle));
            Dialog tracks = ShadowDialog.getLatestDialog();
            assertNotNull(tracks);
            assertTrue(tracks.isShowing());
            assertNotNull(tracks.findViewById(R.id.radioGroupSubtitleTrack));
        } finally {
            server.stop();
        }
    }

    /** The window shows the IJK view's surface, as a device does once the player screen is up. */
    private static void showSurface(IJKPlayerHelper view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) view.getChildAt(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /** The play/pause icon as the screen shows it. */
    private static int icon(Activity player) {
        return Shadows.shadowOf(((ImageView) player.findViewById(R.id.exo_play_pause)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theDefaultPlayersPlayPauseButtonShowsWhatAPressDoesAndTheSettingsKeyZooms() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamLiveExoIJKPlayerActivity player = openInTheDefaultPlayer(server);
            IJKPlayerHelper view = player.getIjkBinding().mVideoView;
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
            showSurface(view);
            ImportedUser.idle(5);
            assertTrue(view.isPlaying());
            assertEquals(R.drawable.ic_pause, icon(player));

            // The remote's pause and play keys.
            player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
            assertFalse(view.isPlaying());
            assertEquals(R.drawable.ic_play, icon(player));
            player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
            assertTrue(view.isPlaying());
            assertEquals(R.drawable.ic_pause, icon(player));
            // The on-screen button.
            Finger.tap(view.binding.controls.playPauseButton);
            assertFalse(view.isPlaying());
            assertEquals(R.drawable.ic_play, icon(player));

            // The settings key zooms: the next aspect ratio, kept.
            int aspect = AppPreferences.prefs.getInt("ijkAspectRatio", 3);
            player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SETTINGS));
            assertEquals((aspect + 1) % 6, AppPreferences.prefs.getInt("ijkAspectRatio", -1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSkipDuringTheDefaultPlayersRetryWaitKeepsTheRetry() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamLiveExoIJKPlayerActivity player = openInTheDefaultPlayer(server);
            IJKPlayerHelper view = player.getIjkBinding().mVideoView;
            // The stream can't be opened (the media player knows no such source): a retry is due in 5 s.
            showSurface(view);
            ImportedUser.idle(1);
            Finger.tap(view.binding.controls.skipButton);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals(1, view.getRetryCount());
        } finally {
            server.stop();
        }
    }
}
