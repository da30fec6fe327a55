/*
 * Runs PlayerWatchTimeCoroutine three times against a real NdPlayerDatabase, each run building on
 * the row the one before it left. The first run, with the third argument false, stores 5000 for
 * file "42". The second, with it true, updates the row to 7000 and posts the playback state. The
 * third, with the fifth argument true, removes the resume position. Every run blocks until the
 * coroutine finishes, so the reads that follow see its writes.
 */
package app.viewmodel.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import app.dialogs.PlayerSettings;
import app.media.ContentResolverSource;
import app.ndplayer.NdPlayerDatabase;

import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.ndplayer.viewmodels.PlayerViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The local file player's watch position (FileExoIJKPlayerActivity launches PlayerWatchTimeCoroutine): a new
 * file's position is stored, a stored one updated, and a restart from the start removes it; the playback state
 * the player observes is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerWatchTimeCoroutineTest {

    @Test
    public void storesUpdatesAndRemovesTheFilesPosition() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        NdPlayerDatabase database = new NdPlayerDatabase(context, "ndplayerdatabase.db", null, 1);
        // The helper argument is RepositoryProvider's dispatcher helper; the repository only takes its context.
        PlayerSettings repository = new PlayerSettings(database, null, new ContentResolverSource(context.getContentResolver()));
        PlayerViewModel viewModel = new PlayerViewModel(repository);
        FileModel file = new FileModel();
        file.setId("42");

        run(new PlayerWatchTimeCoroutine(file, viewModel, false, "type_video", false, 5000L, null));
        // Read straight from table_audio_video with SQL, so the check does not depend on the
        // repository's own read path.
        assertEquals(5000L, watchTime(database, "42"));

        run(new PlayerWatchTimeCoroutine(file, viewModel, true, "type_video", false, 7000L, null));
        assertEquals(7000L, watchTime(database, "42"));
        // The playback state reaches the LiveData by a post to the main thread, so the main looper
        // must be idled before getValue can show TRUE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.playbackState.getValue());

        run(new PlayerWatchTimeCoroutine(file, viewModel, true, "type_video", true, 9000L, null));
        // Removal is checked through the repository's watchProgress, because after the restart
        // there is no stored position left to compare.
        assertFalse(repository.watchProgress.hasResumePosition("42"));
    }

    /**
     * runBlocking with an empty context runs the coroutine body on the test thread and returns
     * only when it completes.
     */
    private static void run(PlayerWatchTimeCoroutine task) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> task.invoke(scope, continuation));
    }

    private static long watchTime(NdPlayerDatabase database, String id) {
        try (Cursor cursor = database.getReadableDatabase()
                .rawQuery("SELECT watchtime FROM table_audio_video WHERE id=?", new String[]{id})) {
            // Returns -1 when no row exists, so a missing row fails the comparison with a visible
            // value instead of throwing; try-with-resources closes the cursor.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1L;
        }
    }
}
