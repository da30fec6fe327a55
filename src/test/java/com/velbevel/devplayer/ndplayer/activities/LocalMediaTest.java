/*
 * Runs the local media flow end to end: video files are written to external storage and registered
 * in DeviceMediaStore, MainActivity is built and its label check's intent consumed, then
 * showHomeContent brings up FoldersFragment. Folder and file lists fill asynchronously, so each
 * step polls the main looper with short sleeps until an adapter appears. Row taps become started
 * intents through tapRow, and each intent is used to build the next activity by hand, as
 * Robolectric does not launch started activities itself.
 */
package com.velbevel.devplayer.ndplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.folders.FoldersFragment;

import com.velbevel.devplayer.activities.Check123Activity;
import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.ndplayer.models.FolderModel;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import prefs.AppPrefs;

/**
 * Job 37, the local media player: the screen's label check stays in force (it opens the "not original" notice);
 * from the state past it, the video tab lists the device's video folders from the media store, a folder opens its
 * files, and a file plays in the local player.
 */
@RunWith(AndroidHost.class)
public class LocalMediaTest {

    /**
     * Without this the static list carries files into the next test and changes its folder and
     * file counts.
     */
    @After
    public void forget() {
        DeviceMediaStore.VIDEOS.clear();
    }

    @Test
    public void foldersThenFilesThenPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), "Movies/Holiday");
        folder.mkdirs();
        File clip = new File(folder, "beach.mp4");
        Files.write(clip.toPath(), new byte[64]);
        DeviceMediaStore.VIDEOS.add(clip);
        // "media" is MediaStore's authority, so the app's queries on MediaStore URIs reach
        // DeviceMediaStore, which reads VIDEOS on each query.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");

        // As the menu's "Android Local" entry opens it; the label check refuses and opens the notice.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The label check's intent is popped here, so later getNextStartedActivity calls see only
        // the row taps' intents.
        assertEquals(Check123Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Past the check (what its passing branch runs): the home content and the video tab.
        home.showHomeContent();
        ShadowLooper.idleMainLooper();
        FoldersFragment folders = (FoldersFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Polls up to 50 times, 100 ms apart (about 5 s), idling the main looper each round so
        // results posted back from loading are delivered; the loop stops once the adapter has a
        // row.
        for (int i = 0; i < 50 && (folders.adapter == null || folders.adapter.getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(1, folders.adapter.getItemCount());
        // The folder name is the bucket display name, the parent folder's name, hence "Holiday"
        // and not the full path.
        assertEquals("Holiday", ((FolderModel) folders.folders.get(0)).getFolderName());

        Intent detail = tapFirstRow(folders.requireView().findViewById(R.id.recyclerView), app);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DetailActivity files = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        for (int i = 0; i < 50 && files.adapter == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(1, files.adapter.getItemCount());
        assertEquals("beach.mp4", ((FileModel) files.items.get(0)).getName());
        // isShown false confirms the empty-list message stayed hidden once a file was listed.
        assertEquals(false, files.findViewById(R.id.tvNoDataFound).isShown());

        Intent play = tapFirstRow(files.findViewById(R.id.recyclerView), app);
        assertEquals(FileExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());
        FileExoIJKPlayerActivity player = Robolectric.buildActivity(FileExoIJKPlayerActivity.class, play).setup().get();
        ShadowLooper.idleMainLooper();
        // The player is expected to get the clip as a file URI built from its absolute path.
        assertEquals(Uri.fromFile(clip), player.getViewModel().holder.getMediaUri());
        // "1" is the _id DeviceMediaStore gave the only file; the folder name is saved alongside
        // it.
        assertEquals("1", AppPrefs.prefs.getString("lastplayvideoid", ""));
        assertEquals("Holiday", AppPrefs.prefs.getString("lastplayvideofolder", ""));
    }

    @Test
    public void thePlayerGoesThroughTheFoldersFilesBothWays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), "Movies/Day");
        folder.mkdirs();
        // Files are added in this order, so DeviceMediaStore gives them ids 1, 2 and 3.
        for (String name : new String[]{"a_dawn.mp4", "b_noon.mp4", "c_dusk.mp4"}) {
            File clip = new File(folder, name);
            Files.write(clip.toPath(), new byte[64]);
            DeviceMediaStore.VIDEOS.add(clip);
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Discards the label check's intent, as in the first test.
        shadowOf(app).getNextStartedActivity();
        home.showHomeContent();
        ShadowLooper.idleMainLooper();
        FoldersFragment folders = (FoldersFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        for (int i = 0; i < 50 && (folders.adapter == null || folders.adapter.getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        DetailActivity files = Robolectric.buildActivity(DetailActivity.class,
                tapRow(folders.requireView().findViewById(R.id.recyclerView), 0, app)).setup().get();
        for (int i = 0; i < 50 && files.adapter == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }

        // The middle file plays; next and previous (both control bars call these) go through the folder's files.
        FileExoIJKPlayerActivity player = Robolectric.buildActivity(FileExoIJKPlayerActivity.class,
                tapRow(files.findViewById(R.id.recyclerView), 1, app)).setup().get();
        // Row 1 is the middle file, whose id is 2.
        assertEquals("2", AppPrefs.prefs.getString("lastplayvideoid", ""));
        assertEquals(3, FileExoIJKPlayerActivity.playlist.size());
        player.playNextItem();
        assertEquals("3", AppPrefs.prefs.getString("lastplayvideoid", ""));
        player.playPreviousItem();
        assertEquals("2", AppPrefs.prefs.getString("lastplayvideoid", ""));
        player.playPreviousItem();
        assertEquals("1", AppPrefs.prefs.getString("lastplayvideoid", ""));
        player.playPreviousItem();
        // Previous from the first file wraps to the last, id 3, instead of staying on the first.
        assertEquals("3", AppPrefs.prefs.getString("lastplayvideoid", ""));
    }

    private static Intent tapFirstRow(View view, Application app) {
        return tapRow(view, 0, app);
    }

    /**
     * Taps the given row, then returns the activity intent that tap started, failing the test when
     * nothing was started.
     */
    private static Intent tapRow(View view, int row, Application app) {
        Catalogue.tap((RecyclerView) view, row);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
