/*
 * Drives ClearActivity through Robolectric the way a user reaches it, via the dashboard menu's
 * Clear Data intent, and checks what ends up in the shared stores: the stream database file, the
 * app's cache directory and AppPreferences.prefs. Confirmations run off the main thread, so the
 * tests pump the main looper between real sleeps before reading results. The auto-clear test needs
 * a fixed order: a start with the default setting, then the switch tap, then a second start,
 * because SplashActivity reads the stored choice each time it is set up.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.databinding.MainListBinding;
import app.privirix.AppPreferences;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.utils.P5Json;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;
import host.StartChecks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 27, clear data, reached from the dashboard menu: a row asks, and on yes clears the watch history or the
 * favourites of its type; the cache button empties the cache; the switch stores the auto-clear choice, which
 * decides whether the app's start empties the cache.
 */
@RunWith(AndroidHost.class)
public class ClearActivityTest {

    /**
     * Builds the smallest stream the history and favourite stores are fed with; id "7" gives the
     * name "Stream 7", and every stream shares category "1".
     */
    private static StreamDataModel stream(String id, String type) {
        StreamDataModel stream = new StreamDataModel();
        stream.setName("Stream " + id);
        stream.setStreamId(id);
        stream.setStreamType(type);
        stream.setCategoryId("1");
        return stream;
    }

    /** Taps the delete button of the row at position and answers yes. */
    private static void deleteRow(ClearActivity activity, int position) throws InterruptedException {
        // The row is found through the adapter's view holder at that position, so the position
        // counts rows as the list orders them.
        RecyclerView list = ((MainListBinding) activity.getBinding()).list;
        android.widget.Button delete = Catalogue.item(list, position).itemView.findViewById(R.id.buttonDelete);
        // Checking the label first makes a wrong row or layout fail here rather than at a later
        // assertion.
        assertEquals("Delete", delete.getText().toString());
        Finger.tap(delete);
        // The tap opens a confirmation dialog; the latest shown dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Finger.tap(dialog.findViewById(R.id.buttonPositive));
        // Twenty rounds of pumping the main looper with 100 ms sleeps give the clearing up to
        // about two seconds to finish off the main thread and post back; the loop never exits
        // early.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    @Test
    public void rowsClearHistoryAndFavouritesOfTheirType() throws Exception {
        Intent intent = DashboardMenu.tap("Clear Data");
        Application app = RuntimeEnvironment.getApplication();
        // The history helper and the StreamDatabase below open the same file name at the same
        // version, so the activity's clearing and these checks see one database.
        PriviRixDbHelper history = new PriviRixDbHelper(app,
                new ParentalControlDatabase(app, "stream_databases.db", null, 3));
        // The user id "1" matches the userId that DashboardMenu.loggedInUser stores, so the rows
        // belong to the logged-in user.
        history.getWritableDatabase().insert("table_recent_watches", null, PriviRixDbHelper.streamToValues(stream("7", "movie"), "1"));
        history.getWritableDatabase().insert("table_recent_watches", null, PriviRixDbHelper.streamToValues(stream("8", "live"), "1"));
        StreamDatabase streams = new StreamDatabase(app, "stream_databases.db", null, 3);
        streams.brandMatched = true; // as the app's DI builds it
        ArrayList<StreamDataModel> favourites = new ArrayList<>();
        favourites.add(stream("7", "movie"));
        favourites.add(stream("8", "live"));
        streams.saveStreams(favourites, "favourite", false);

        // Built with the menu's Intent so the activity receives whatever extras the menu item puts
        // in it.
        ClearActivity activity = Robolectric.buildActivity(ClearActivity.class, intent).setup().get();
        deleteRow(activity, 0); // movie watch history
        // Only the movie history is gone; the live row proves the delete is limited to its type.
        assertEquals(0, history.getRecentWatches("movie").size());
        assertEquals(1, history.getRecentWatches("live").size());

        // Clearing row 0 does not remove that row from the list, so position 3 still points at the
        // same row as before.
        deleteRow(activity, 3); // movie favourites
        assertFalse(streams.isFavourite(stream("7", "movie")));
        assertTrue(streams.isFavourite(stream("8", "live")));
    }

    @Test
    public void cacheButtonEmptiesTheCacheAndTheSwitchStoresAutoClear() throws Exception {
        Intent intent = DashboardMenu.tap("Clear Data");
        Application app = RuntimeEnvironment.getApplication();
        // Besides the poster, the cache holds what the start's background work left there (a tmp folder).
        StartChecks.finished(P5Json.class);
        // Sums the lengths of whatever the start's work left in the cache, so the expected size
        // below includes it.
        long started = 0;
        for (File file : app.getCacheDir().listFiles()) {
            started += file.length();
        }
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "poster.jpg"))) {
            out.write(new byte[4096]);
        }
        ClearActivity activity = Robolectric.buildActivity(ClearActivity.class, intent).setup().get();
        MainListBinding binding = (MainListBinding) activity.getBinding();
        // The subtitle shows the total in whole kilobytes by integer division: with 1000 bytes
        // already present, (1000 + 4096) / 1024 gives "4 Kb".
        assertTrue(binding.subtitle.getText().toString().startsWith((started + 4096) / 1024 + " Kb"));

        assertEquals("Clear Cache", binding.buttonClearCache.getText().toString());
        Finger.tap(binding.buttonClearCache);
        // Unlike deleteRow, this wait stops as soon as the poster is gone, after at most twenty
        // rounds.
        for (int i = 0; i < 20 && new File(app.getCacheDir(), "poster.jpg").exists(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertFalse(new File(app.getCacheDir(), "poster.jpg").exists());
        assertTrue(binding.subtitle.getText().toString().startsWith("0 Kb"));

        // The switch starts checked, so auto-clear is on by default.
        assertTrue(binding.selector.isChecked());
        assertEquals("Clear the Cache Automatically", binding.selector.getText().toString());
        Finger.tap(binding.selector);
        // The default passed is true, so only a stored false makes this pass.
        assertFalse(AppPreferences.prefs.getBoolean("isAutoClearCache", true));
    }

    private static File cachedPoster() throws Exception {
        File poster = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.jpg");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            out.write(new byte[4096]);
        }
        return poster;
    }

    @Test
    public void theAutoClearSwitchDecidesWhetherAStartEmptiesTheCache() throws Exception {
        File poster = cachedPoster();
        // With the default setting, setting up the splash screen deletes the cached poster.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(poster.exists());

        ClearActivity activity = Robolectric.buildActivity(ClearActivity.class, DashboardMenu.tap("Clear Data")).setup().get();
        // This turns auto-clear off; it must come before the second start for the poster to
        // survive it.
        Finger.tap(((MainListBinding) activity.getBinding()).selector);
        poster = cachedPoster();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(poster.exists());
    }
}
