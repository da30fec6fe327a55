/*
 * Acts on the file player's resume-dialog choices. Action 1 starts from position 0, action 2
 * resumes from the saved watch time, action 3 behaves like a back press, and any other value is
 * ignored. For a resume, the watchtime column is read from table_audio_video for the current
 * model's id. That value is written to the shared static ExoPlayerActivity.seekTime before
 * startPlayback() is called.
 */
package app.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.DatabaseHelper;
import app.dialogs.MediaRepository;
import app.ui.PlayerSettings;

import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.ndplayer.viewmodels.PlayerViewModel;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.google.android.material.internal.k_2;

public final class FilePlaybackCommands {

    public final FileExoIJKPlayerActivity activity;

    public FilePlaybackCommands(FileExoIJKPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onCommand(int action) {
        FileExoIJKPlayerActivity activity = this.activity;
        if (action != 1) {
            if (action != 2) {
                if (action == 3) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                PlayerSettings playerHelper = ExoPlayerActivity.playerHelper;
                // Stays 0 when no row matches, the cursor is empty or the query throws, so
                // playback then starts from the beginning.
                long watchTime = 0;

                PlayerViewModel viewModel = (PlayerViewModel) activity.playerViewModel.getValue();
                FileModel currentModel = FileExoIJKPlayerActivity.currentModel;
                String moviesId;
                // A null model or a null id becomes "", so the query argument is never null and
                // looks up the empty id instead.
                if (currentModel == null || (moviesId = currentModel.getId()) == null) {
                    moviesId = "";
                }
                MediaRepository repository = viewModel.repository;
                repository.getClass();

                SQLiteDatabase sQLiteDatabase = ((DatabaseHelper) repository.dbHelper).getReadableDatabase();
                k_2.n(sQLiteDatabase, "this.readableDatabase");
                String SelectQuery = "SELECT *FROM table_audio_video WHERE id=? LIMIT 1";
                try {
                    Cursor cursor = sQLiteDatabase.rawQuery(SelectQuery, new String[]{moviesId});
                    if (cursor.moveToFirst()) {
                        // LIMIT 1 yields at most one row. If there were more, the loop would keep
                        // the last value read.
                        do {
                            watchTime = cursor.getLong(cursor.getColumnIndex("watchtime"));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ExoPlayerActivity.seekTime = watchTime;
                activity.startPlayback();
            }
        } else {
            // Restart: the shared seek position is cleared before playback begins.
            ExoPlayerActivity.seekTime = 0L;
            activity.startPlayback();
        }
    }
}
