/*
 * Records a live channel end to end under Robolectric, with a StandInServer started on port 0
 * serving the stub data folder. The first test walks the screens: the channel list is loaded from
 * rows written straight into the app's database, a long press opens the popup menu, and the
 * "Recording" dialog gets a file name and a duration. The other tests call
 * RecordingController.startDownload directly. Every test then idles the main looper in short
 * rounds until the helper preferences' recording_current_status reads completed or failed. It then
 * checks the file under ViewUtils.recordingPath() and, where shown, notification 456.
 */
package app.dialogs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StreamCategoryFragment;
import app.databinding.RecyclerSearchBinding;
import app.privirix.StreamDatabase;
import app.util2.AppUtils;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 34, record a live channel: in a live category's channel list, the long-press menu's "Recording" item asks
 * for a file name and minutes; its start records the channel from the panel's live URL into the recording folder,
 * and the recording status tells it completed.
 */
@RunWith(AndroidHost.class)
public class LiveRecordingTest {

    /** The stand-in panel's live media: one second of 8 kHz 16-bit mono WAV. */
    private static final long STREAM_LENGTH = 44 + 8000 * 2;

    /**
     * Covers the full UI path. The account, the channel and its category are stored first, and
     * only then is the category screen built, so its list has a row to long-press.
     */
    @Test
    public void theMenusRecordingWritesTheChannelToAFile() throws Exception {
        // The try/finally stops the server even when an assertion fails, so later tests in the
        // same JVM do not meet a running server.
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The account and the channel a finished login and import leave behind.
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            // The same helper preferences hold the login marks written here and, later, the
            // recording_current_status that the waiting loops read.
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            state.edit().putString("login_type", "xtream code api").putBoolean("userLogin", true).commit();
            // Opens the database file the app's own screens read, so the rows saved below show up
            // in the activity's list.
            StreamDatabase streams = new StreamDatabase(app, "stream_databases.db", null, 3);
            // The tables are made first (their creation runs the brand check, which refuses); the rows are stored
            // as past it, where the app's own store (SingletonProvider) sets brandMatched.
            streams.getWritableDatabase();
            streams.brandMatched = true;
            // Channel 101 is filed under category "1" with type "live", so it is listed when the
            // "News" category below is opened.
            StreamDataModel channel = new StreamDataModel();
            channel.setStreamId("101");
            channel.setName("Harbour News");
            channel.setNum(1);
            channel.setStreamType("live");
            channel.setCategoryId("1");
            ArrayList<StreamDataModel> list = new ArrayList<>();
            list.add(channel);
            streams.saveStreams(list, "live", false);
            CategoryModel news = new CategoryModel();
            news.setCategoryId("1");
            news.setCategoryName("News");
            news.setCategoryType("live");
            ArrayList<CategoryModel> categories = new ArrayList<>();
            categories.add(news);
            streams.saveCategories("live", categories, false);

            // As a tap on the "News" live category opens it (StreamCategoryViewHolder.openStreams).
            Intent intent = new Intent(app, StreamFragmentActivity.class);
            // The category is put in twice under "model": once as a direct extra and once inside a
            // Bundle, as the row's own Intent carries it.
            Bundle bundle = new Bundle();
            bundle.putParcelable("model", news);
            intent.putExtra("model", news);
            intent.putExtras(bundle);
            // setup() takes the activity through create, start and resume, so the fragment is
            // attached before it is looked up.
            StreamFragmentActivity activity = Robolectric.buildActivity(StreamFragmentActivity.class, intent).setup().get();
            StreamCategoryFragment fragment = (StreamCategoryFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            RecyclerView channels = ((RecyclerSearchBinding) fragment.binding).gridList;
            // The list fills asynchronously. This polls at most 50 rounds of 100 ms (about 5 s)
            // until the adapter reports at least one item, then long-presses row 0.
            for (int i = 0; i < 50 && (channels.getAdapter() == null || channels.getAdapter().getItemCount() == 0); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            Finger.longPress(Catalogue.item(channels, 0).itemView);

            // The popup menu: its "Recording" item.
            PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
            // The popup's content view wraps its list, so the ListView is searched for depth
            // first.
            ListView items = findList(popup.getContentView());
            ListAdapter adapter = items.getAdapter();
            int position = -1;
            // No break: when several items carry R.id.recording, the last one wins. If none does,
            // position stays -1 and the assertion below fails.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (((MenuItem) adapter.getItem(i)).getItemId() == R.id.recording) {
                    position = i;
                }
            }
            assertTrue(position >= 0);
            // getChildAt counts only the children on screen, so the adapter position is shifted by
            // the first visible one. For example, position 2 with the first visible at 0 taps
            // child 2.
            Finger.tap(items.getChildAt(position - items.getFirstVisiblePosition()));

            // The tap on "Recording" opened this dialog, so it is the latest one. The duration
            // typed into it is in minutes.
            Dialog confirm = ShadowDialog.getLatestDialog();
            ((EditText) confirm.findViewById(R.id.et_file_name)).setText("harbour");
            ((EditText) confirm.findViewById(R.id.et_duration)).setText("1");
            Finger.tap(confirm.findViewById(R.id.buttonPositive));

            // Polls up to 100 rounds of 100 ms (about 10 s). The assertion after it reports the
            // last status seen if completed never arrived.
            for (int i = 0; i < 100 && !"completed".equals(state.getString("recording_current_status", "")); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("completed", state.getString("recording_current_status", ""));
            // The saved file is the typed name "harbour" with ".ts" appended.
            File recording = new File(ViewUtils.recordingPath(), "harbour.ts");
            assertEquals(STREAM_LENGTH, recording.length());
            Notification done = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getNotification(456);
            assertEquals("Download Completed", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        } finally {
            // Stops the server even when an assertion above fails.
            server.stop();
        }
    }

    /**
     * Records under the same name twice, both times through RecordingController.startDownload with
     * 60000 ms (one minute) and the URL built for channel 101.
     */
    @Test
    public void aSecondRecordingUnderTheSameNameGoesToANewFile() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            // As the recording dialog's start does (AccountInfoComponent): one minute of the channel.
            String url = AppUtils.buildLiveUrl("101", ".ts");
            RecordingController.startDownload(app, "harbour.ts", 60000L, url, true);
            awaitStatus(state, "completed");
            // The minute runs out (the recording's timer ends), then the user records again under the same name.
            ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
            // Clears the status, so the next awaitStatus cannot pass on the first recording's
            // "completed".
            state.edit().putString("recording_current_status", "").commit();
            RecordingController.startDownload(app, "harbour.ts", 60000L, url, true);
            awaitStatus(state, "completed");

            // The first file keeps its plain name and its full 16044 bytes. The second recording
            // must land in exactly one other file whose name ends in "_harbour.ts", also full
            // length.
            File first = new File(ViewUtils.recordingPath(), "harbour.ts");
            assertEquals(STREAM_LENGTH, first.length());
            File[] second = new File(ViewUtils.recordingPath()).listFiles((dir, name) -> name.endsWith("_harbour.ts"));
            assertEquals(1, second.length);
            assertEquals(STREAM_LENGTH, second[0].length());
        } finally {
            server.stop();
        }
    }

    /**
     * A first recording is stopped only by its timer, while the channel keeps sending. A second
     * recording afterwards must still produce a complete file.
     */
    @Test
    public void aRecordingAfterOneThatRanItsFullTimeStillRecords() throws Exception {
        // A channel that keeps sending (1 KB every 50 ms) as a live channel does, for longer than the test waits.
        HttpServer channel = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A response length of 0 means the body is sent chunked with no set length. 600 writes of
        // 1024 bytes, each followed by a 50 ms pause, run for about 30 s. Write errors after the
        // client hangs up are swallowed.
        channel.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 600; i++) {
                    out.write(new byte[1024]);
                    out.flush();
                    Thread.sleep(50);
                }
            } catch (Exception gone) {
                // the recorder closed the connection
            }
        });
        channel.start();
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            // The handler answers any path under "/", so the live-style path only gives the URL
            // the usual shape.
            String endless = "http://127.0.0.1:" + channel.getAddress().getPort() + "/live/demo/demo123/101.ts";
            RecordingController.startDownload(app, "long.ts", 60000L, endless, true);
            // The recording's minute runs out on the app's clock (its tick timer ends it).
            for (int i = 0; i < 80 && !"completed".equals(state.getString("recording_current_status", "")); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            }
            assertEquals("completed", state.getString("recording_current_status", ""));
            // Only a non-empty file is required, since how many chunks arrive before the timer
            // ends depends on timing.
            assertTrue(new File(ViewUtils.recordingPath(), "long.ts").length() > 0);

            // The account preferences point at the StandInServer only now, for the second
            // recording; the first one used the absolute loopback URL.
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            state.edit().putString("recording_current_status", "").commit();
            RecordingController.startDownload(app, "next.ts", 60000L, AppUtils.buildLiveUrl("101", ".ts"), true);
            awaitStatus(state, "completed");
            assertEquals(STREAM_LENGTH, new File(ViewUtils.recordingPath(), "next.ts").length());
        } finally {
            server.stop();
            // stop(0) closes the endless channel without waiting for its running exchange to
            // finish.
            channel.stop(0);
        }
    }

    /**
     * A channel the panel refuses: the status must end at failed, with no file and a "Download
     * Failed" notification.
     */
    @Test
    public void aChannelThePanelRefusesIsTriedFiveMoreTimesThenFails() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("xtreamplayerPreference", 0).edit().putString("url", server.baseUrl())
                    .putString("username", "demo").putString("password", "demo123").commit();
            SharedPreferences state = app.getSharedPreferences("xtreamplayerPreference_helper", 0);
            RecordingController.startDownload(app, "gone.ts", 60000L, AppUtils.buildLiveUrl("999", ".ts"), true);
            // Each refusal waits 10 s on the app's clock before the next try.
            for (int i = 0; i < 200 && !"failed".equals(state.getString("recording_current_status", "")); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            }
            assertEquals("failed", state.getString("recording_current_status", ""));
            // The test expects the controller's static notificationId to read 5 once the recording
            // has failed.
            assertEquals(5, RecordingController.notificationId);
            assertFalse(new File(ViewUtils.recordingPath(), "gone.ts").exists());
            Notification failed = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getNotification(456);
            assertEquals("Download Failed", failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Polls the status up to 100 rounds of 100 ms, idling the main looper each time. It then
     * asserts, so a timeout fails showing the expected and the last seen status.
     */
    private static void awaitStatus(SharedPreferences state, String status) throws InterruptedException {
        for (int i = 0; i < 100 && !status.equals(state.getString("recording_current_status", "")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(status, state.getString("recording_current_status", ""));
    }

    /**
     * Depth-first search of the view tree. It returns the first ListView met, or null when the
     * tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
