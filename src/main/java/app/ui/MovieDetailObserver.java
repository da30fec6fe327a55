/*
 * Observer for MovieDetailActivity whose kind selects what a delivered value means. Kind 0
 * receives a Boolean: when true it shows a confirmation dialog with play-offline and play-online
 * buttons and an ActionCallback bound to the activity, and when false it plays the activity's
 * streamData with its categoryId and type. Any other kind receives a FileModel, marks it as
 * "type_video" and opens FileExoIJKPlayerActivity with it.
 */
package app.ui;

import android.content.Intent;

import androidx.lifecycle.f0_2;

import app.epg.ActionCallback;
import app.util2.AppUtils;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class MovieDetailObserver implements f0_2 {

    public final MovieDetailActivity activity;
    public final int kind;

    public MovieDetailObserver(MovieDetailActivity movieDetailActivity, int kind) {
        this.kind = kind;
        this.activity = movieDetailActivity;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        MovieDetailActivity movieDetailActivity = this.activity;
        switch (kind) {
            case 0:
                // Unboxing means a null value delivered to kind 0 throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState = MovieDetailActivity.INITIAL_STATE;
                k_2.p(movieDetailActivity, "this$0");
                if (booleanValue) {
                    AppUtils.showConfirmationDialog(movieDetailActivity, "", movieDetailActivity.getString(R.string.offline_video_available), new ActionCallback(movieDetailActivity, 0), movieDetailActivity.getString(R.string.play_offline), movieDetailActivity.getString(R.string.play_online), true);
                    return;
                }
                StreamDataModel streamDataModel = movieDetailActivity.streamData;
                // Without stream data nothing is played and no message is shown.
                if (streamDataModel != null) {
                    AppUtils.playStreamWithCast(movieDetailActivity, streamDataModel, movieDetailActivity.categoryId, movieDetailActivity.type);
                    return;
                }
                return;
            default:
                FileModel model = (FileModel) obj;
                int initialState2 = MovieDetailActivity.INITIAL_STATE;
                k_2.p(movieDetailActivity, "this$0");
                // A null value is ignored and no activity starts.
                if (model != null) {
                    model.setType("type_video");
                    Intent intent = new Intent(movieDetailActivity, FileExoIJKPlayerActivity.class);
                    // The model travels to the player as an Intent extra under the key "model",
                    // which the player must read back by that same key.
                    intent.putExtra("model", model);
                    movieDetailActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
