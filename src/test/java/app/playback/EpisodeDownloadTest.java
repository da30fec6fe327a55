package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.EpisodeViewHolder;

import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import app.databinding.SeriesDetailBinding;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Job 36, download an episode for offline play: on the series screen an episode's download asks to confirm, then
 * hands the panel's episode address to the system download manager and tracks it (downloadingItemId,
 * isDownloadingProgress); when the download manager reports it complete, the screen says so, stops tracking and keeps
 * the file as the episode's offline copy, so a second download of it is answered "already downloaded".
 * The test plays the download manager's part: it fetches the requested address from the stand-in panel.
 */
@RunWith(AndroidHost.class)
public class EpisodeDownloadTest {

    @After
    public void forget() {
        System.clearProperty("tmdb.base.url");
    }

    @Test
    public void anEpisodesDownloadFetchesItsPanelAddress() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            System.setProperty("tmdb.base.url", server.baseUrl() + "3/");
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            state.edit().putString("login_type", "xtream code api").putBoolean("userLogin", true).commit();

            // As a tap on a series opens it (UiHelper).
            StreamDataModel series = new StreamDataModel();
            series.setSeriesId("301");
            series.setName("Fogbound");
            series.setStreamType("series");
            series.setCategoryId("21");
            Intent intent = new Intent(app, SeriesDetailActivity.class);
            intent.putExtra("type", "series");
            intent.putExtra("model", series);
            SeriesDetailActivity activity = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
            RecyclerView episodes = ((SeriesDetailBinding) activity.getBinding()).recyclerView;
            for (int i = 0; i < 100 && (episodes.getAdapter() == null || episodes.getAdapter().getItemCount() == 0); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // No user can reach an episode's download: the list hides the row's download icon on every bind, whatever
            // the settings (EpisodeAdapter), and the row's long-press menu hides its Download entry (LongClickHandler).
            // The icon's click is the only way the code offers it, so the test calls it on the row as shown.
            EpisodeViewHolder first = (EpisodeViewHolder) Catalogue.item(episodes, 0);
            assertEquals(View.GONE, first.downloadIcon.getVisibility());
            first.downloadIcon.callOnClick();
            ShadowLooper.idleMainLooper();
            Dialog confirm = ShadowDialog.getLatestDialog();
            Finger.tap(confirm.findViewById(R.id.buttonPositive));

            DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager system = shadowOf(manager);
            assertEquals(1, system.getRequestCount());
            long id = state.getLong("downloadingItemId", 0L);
            assertTrue(state.getBoolean("isDownloadingProgress", false));
            DownloadManager.Request request = system.getRequest(id);
            assertNotNull(request);
            assertEquals(server.baseUrl() + "series/demo/demo123/3011.mp4", shadowOf(request).getUri().toString());

            // The download manager's part: fetch the address, store it, report it complete.
            HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(request).getUri().toString()).openConnection();
            assertEquals(200, connection.getResponseCode());
            File target = new File(shadowOf(request).getDestination().getPath());
            target.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, target.toPath());
            }
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            ShadowLooper.idleMainLooper();

            assertFalse(state.getBoolean("isDownloadingProgress", true));
            assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(app.getString(R.string.download_completed)));
            assertTrue(target.length() > 0);

            // The episode list finds the offline copy: the same episode's download now says it is there.
            ((EpisodeViewHolder) Catalogue.item(episodes, 0)).downloadIcon.callOnClick();
            ShadowLooper.idleMainLooper();
            assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(app.getString(R.string.file_already_downloaded)));
            assertEquals(1, system.getRequestCount());
        } finally {
            server.stop();
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }
}
