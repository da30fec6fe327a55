/*
 * Covers two paths of external playback. The first test installs a fake video player next to the
 * app's own package in Robolectric's package manager. It adds that player through
 * AddedExternalPlayerActivity and ShowExternalPlayerListActivity and picks it as the live player
 * in PlayerSelectionActivity. It then checks the ACTION_VIEW intent that
 * PlayExternalPlayerActivity starts for an imported live channel. Screens are chained by building
 * each one from the intent the previous one recorded. The second test registers a store activity
 * for market: links and works each missing player's install prompt, once with its positive button
 * and once with its negative one.
 */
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
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityPlayerSelectionBinding;
import app.databinding.ActivityShowExternalPlayerBinding;
import app.databinding.SelectExternalPlayerBinding;
import app.util2.UiHelper;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;
import host.ImportedUser;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import standin.StandInServer;

/**
 * Job 31, play with an external app: Menu, External Player, add lists the installed apps that play video (not this
 * app); a tapped one, confirmed, is added, and the player selection offers it; chosen as the live player, it gets a
 * tapped channel's live URL through the hand-over screen.
 */
@RunWith(AndroidHost.class)
public class ExternalPlayTest {

    @Test
    public void anAddedAppPlaysTheLiveChannel() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
            PackageInfo installed = new PackageInfo();
            installed.packageName = "org.example.player";
            installed.applicationInfo = new ApplicationInfo();
            installed.applicationInfo.packageName = installed.packageName;
            // The label given here is what the selection screen must report through getAppName().
            installed.applicationInfo.nonLocalizedLabel = "Example Player";
            packages.installPackage(installed);
            // Both packages get this http/file video filter, so two players qualify; the single
            // listed row shows that the app's own package is left out.
            IntentFilter video = new IntentFilter(Intent.ACTION_VIEW);
            video.addCategory(Intent.CATEGORY_DEFAULT);
            video.addDataScheme("http");
            video.addDataScheme("file");
            video.addDataType("video/*");
            for (String player : new String[] {installed.packageName, app.getPackageName()}) {
                ComponentName activity = new ComponentName(player, player + ".PlayerActivity");
                packages.addActivityIfNotPresent(activity);
                packages.addIntentFilterForActivity(activity, video);
            }

            AddedExternalPlayerActivity added = Robolectric.buildActivity(AddedExternalPlayerActivity.class).setup().get();
            // Tapping the add button records the start of the app list screen, which is built from
            // that intent next.
            Finger.tap(((SelectExternalPlayerBinding) added.getBinding()).b);
            ShowExternalPlayerListActivity apps = Robolectric.buildActivity(ShowExternalPlayerListActivity.class,
                    Shadows.shadowOf(added).getNextStartedActivity()).setup().get();
            RecyclerView rows = ((ActivityShowExternalPlayerBinding) apps.getBinding()).recyclerView;
            // The list's adapter is attached only after the installed apps are gathered, so the
            // test idles up to 50 rounds until it exists.
            ImportedUser.idleUntil(() -> rows.getAdapter() != null, 50);
            assertEquals(1, rows.getAdapter().getItemCount());
            // Tapping the only row opens a confirm dialog, and its positive button adds the app;
            // the screen's finishing shows the add went through.
            Catalogue.tap(rows, 0);
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive));
            ImportedUser.idleUntil(apps::isFinishing, 50);
            assertTrue(apps.isFinishing());

            PlayerSelectionActivity selection = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
            // Gives the selection screen time to load playerList, which must now include the added
            // package.
            ImportedUser.idle(5);
            // row stays -1 if the package is absent, so get(row) throws instead of reaching the
            // label assertion.
            int row = -1;
            for (int i = 0; i < selection.playerList.size(); i++) {
                if (installed.packageName.equals(selection.playerList.get(i).getPackageName())) {
                    row = i;
                }
            }
            assertEquals("Example Player", selection.playerList.get(row).getAppName());
            ((ActivityPlayerSelectionBinding) selection.getBinding()).liveSpinner.setSelection(row);
            // Idles so the spinner's selection is handled and stored as the live player before a
            // channel is opened.
            ImportedUser.idle(5);

            // A bare activity stands in for a list screen; openStream only records the intent it
            // starts, which is then handed to the next screen.
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
            // One setup is enough: the hand-over screen has already started the player and begun
            // finishing by the time setup returns.
            PlayExternalPlayerActivity handOver = Robolectric.buildActivity(PlayExternalPlayerActivity.class, intent).setup().get();
            Intent play = Shadows.shadowOf(handOver).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, play.getAction());
            assertEquals(installed.packageName, play.getPackage());
            // The live URL is the panel base followed by username, password and stream id, with
            // nothing appended.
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
        // A store activity that accepts market: links lets the prompt's install intent resolve and
        // be recorded.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        packages.addIntentFilterForActivity(store, market);

        // Each pair holds the player_type extra and the package id expected in the store link.
        String[][] cases = {{"vlc", "org.videolan.vlc"}, {"mx", "com.mxtech.videoplayer.ad"}};
        for (String[] player : cases) {
            ExternalPlayerActivity screen = prompted(player[0]);
            Finger.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            Intent page = Shadows.shadowOf(screen).getNextStartedActivity();
            // The player type is the assertion message, so a failure names the case.
            assertEquals(player[0], "market://details?id=" + player[1], page.getDataString());

            // The tapped button closed the prompt: the user opens the player again and cancels this time.
            screen = prompted(player[0]);
            Finger.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            assertTrue(player[0], screen.isFinishing());
        }
    }

    /** The hand-over screen for the given missing player, showing its install prompt. */
    private static ExternalPlayerActivity prompted(String playerType) {
        // The url points at a closed loopback port; the prompt is expected because neither player
        // package is installed in the fake package manager.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalPlayerActivity.class);
        intent.putExtra("player_type", playerType);
        intent.putExtra("url", "http://127.0.0.1:1/demo/demo123/101");
        return Robolectric.buildActivity(ExternalPlayerActivity.class, intent).setup().get();
    }
}
