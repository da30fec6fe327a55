package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Spinner;

import app.databinding.ActivityPlayerSelectionBinding;
import app.util2.UiHelper;

import com.velbevel.devplayer.models.StreamDataModel;

import host.AndroidHost;
import host.ImportedUser;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import standin.StandInServer;

/**
 * Job 31, play with an external app: VLC (installed here as a package that views http video) chosen as the live
 * player in the player selection; a tapped channel goes through the hand-over screen to VLC with the live URL.
 */
@RunWith(AndroidHost.class)
public class ExternalPlayTest {

    @Test
    public void liveChannelGoesToTheChosenExternalPlayer() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            ComponentName vlc = new ComponentName("org.videolan.vlc", "org.videolan.vlc.StartActivity");
            ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
            packages.addActivityIfNotPresent(vlc);
            IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
            view.addCategory(Intent.CATEGORY_DEFAULT);
            view.addDataScheme("http");
            view.addDataType("video/*");
            packages.addIntentFilterForActivity(vlc, view);

            PlayerSelectionActivity selection = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
            ImportedUser.idle(5);
            Spinner live = ((ActivityPlayerSelectionBinding) selection.getBinding()).liveSpinner;
            int vlcRow = -1;
            for (int i = 0; i < selection.playerList.size(); i++) {
                if ("org.videolan.vlc".equals(selection.playerList.get(i).getPackageName())) {
                    vlcRow = i;
                }
            }
            live.setSelection(vlcRow);
            ImportedUser.idle(5);

            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
            Shadows.shadowOf(app).checkActivities(true);
            PlayExternalPlayerActivity handOver = Robolectric.buildActivity(PlayExternalPlayerActivity.class, intent).setup().get();
            Intent play = Shadows.shadowOf(handOver).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, play.getAction());
            assertEquals("org.videolan.vlc", play.getPackage());
            assertEquals(server.baseUrl() + "demo/demo123/101", play.getDataString());
            assertTrue(handOver.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** MX Player and VLC missing: each install prompt's install opens the player's store page, cancel closes. */
    @Test
    public void missingPlayersInstallPromptsOpenTheirStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).checkActivities(true);
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        packages.addIntentFilterForActivity(store, market);

        String[][] cases = {{"vlc", "org.videolan.vlc"}, {"mx", "com.mxtech.videoplayer.ad"}};
        for (String[] player : cases) {
            Intent intent = new Intent(app, ExternalPlayerActivity.class);
            intent.putExtra("player_type", player[0]);
            intent.putExtra("url", "http://127.0.0.1:1/demo/demo123/101");
            ExternalPlayerActivity screen = Robolectric.buildActivity(ExternalPlayerActivity.class, intent).setup().get();
            AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            Intent page = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(player[0], "market://details?id=" + player[1], page.getDataString());
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(player[0], screen.isFinishing());
        }
    }
}
