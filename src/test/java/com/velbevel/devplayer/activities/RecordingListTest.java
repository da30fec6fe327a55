/*
 * Tests RecordingActivity on files written into ViewUtils.recordingPath() before the screen is
 * opened with the "Recording" action. Each test waits for the adapter, filters with the app bar's
 * search field, and deletes a row through the long-press options dialog and its confirmation. It
 * then checks both the folder on disk and the adapter's items. The second test also cancels the
 * search, to check that the full list comes back without the deleted file. The waits poll the
 * adapter with short sleeps while idling the main looper.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import app.databinding.ActivityRecordingBinding;
import app.views.ViewUtils;

import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Catalogue;
import host.Finger;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 35, the recordings list: the menu's "Recording" entry opens this screen (action "Recording"); it lists the
 * files in the recording folder, the search bar filters them by name, and a row's long-press options delete one.
 */
@RunWith(AndroidHost.class)
public class RecordingListTest {

    @Test
    public void listsSearchesAndDeletesTheRecordings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The files go straight into the folder the screen lists. That folder must already exist,
        // since Files.write does not create parent directories.
        File folder = new File(ViewUtils.recordingPath());
        File news = new File(folder, "evening_news.ts");
        File match = new File(folder, "cup_final.ts");
        // Each file holds only a few bytes; the checks look only at the names.
        Files.write(news.toPath(), new byte[]{1, 2, 3});
        Files.write(match.toPath(), new byte[]{4, 5});

        // As the menu's "Recording" entry (app.epg.ActionCallback) opens it.
        Intent intent = new Intent(app, RecordingActivity.class);
        intent.setAction("Recording");
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class, intent).setup().get();
        // Up to 50 polls 100 ms apart, about five seconds, for the adapter to be created.
        for (int i = 0; i < 50 && activity.adapter == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertNotNull(activity.adapter);
        assertEquals(2, activity.adapter.getItemCount());

        ActivityRecordingBinding binding = (ActivityRecordingBinding) activity.getBinding();
        // The search button opens the search field before text is typed into it.
        Finger.tap(binding.appBar.searchButton);
        ((EditText) binding.appBar.searchEditText).setText("news");
        // Only evening_news.ts contains "news", so the wait ends when one item is left.
        for (int i = 0; i < 50 && activity.adapter.getItemCount() != 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("evening_news.ts", ((FileModel) activity.adapter.items.get(0)).getName());

        // Long-press the row, choose delete in its options, confirm.
        Finger.longPress(Catalogue.item(binding.recyclerView, 0).itemView);
        Dialog options = ShadowDialog.getLatestDialog();
        // The first child of the ll_delete row is its label, checked to read "Delete" before that
        // row is tapped.
        assertEquals("Delete", ((android.widget.TextView) ((android.view.ViewGroup) options.findViewById(R.id.ll_delete)).getChildAt(0)).getText().toString());
        Finger.tap(options.findViewById(R.id.ll_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation becomes the latest dialog after the options dialog, and its positive
        // button carries out the delete.
        Finger.tap(confirm.findViewById(R.id.buttonPositive));

        // Only the chosen file leaves the disk, and the filtered list, which held just that file,
        // is empty.
        assertFalse(news.exists());
        assertTrue(match.exists());
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void closingTheSearchListsEveryRecordingAgainButTheDeletedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(ViewUtils.recordingPath());
        // Two names contain "news" and one doesn't. The search therefore shows two rows, and after
        // one is deleted, closing the search should again show two.
        Files.write(new File(folder, "evening_news.ts").toPath(), new byte[]{1});
        Files.write(new File(folder, "morning_news.ts").toPath(), new byte[]{2});
        Files.write(new File(folder, "cup_final.ts").toPath(), new byte[]{3});
        Intent intent = new Intent(app, RecordingActivity.class);
        intent.setAction("Recording");
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.adapter == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ActivityRecordingBinding binding = (ActivityRecordingBinding) activity.getBinding();
        Finger.tap(binding.appBar.searchButton);
        ((EditText) binding.appBar.searchEditText).setText("news");
        awaitCount(activity, 2);
        assertEquals(2, activity.adapter.getItemCount());
        // The name in row 0 is kept so the last check can prove the deleted file doesn't come
        // back.
        String deleted = ((FileModel) activity.adapter.items.get(0)).getName();
        Finger.longPress(Catalogue.item(binding.recyclerView, 0).itemView);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive));

        // The search bar's cancel closes the search (clearSearch): the other two recordings show again.
        Finger.tap(binding.appBar.searchCancelButton);
        // Cancelling should list cup_final.ts and the remaining news file: two rows again.
        awaitCount(activity, 2);
        assertEquals(2, activity.adapter.getItemCount());
        // None of the listed rows may carry the deleted file's name.
        for (Object row : activity.adapter.items) {
            assertFalse(deleted.equals(((FileModel) row).getName()));
        }
    }

    private static void awaitCount(RecordingActivity activity, int count) throws InterruptedException {
        // Up to 30 polls 50 ms apart. On timeout it returns without failing, leaving the caller's
        // assertEquals to report the count; the last idle runs any work posted during the final
        // sleep.
        for (int i = 0; i < 30 && activity.adapter.getItemCount() != count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
