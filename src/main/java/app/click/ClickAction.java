package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.config.AppConfig;
import app.media.list.FileListAdapter;
import app.media.list.FolderListAdapter;
import app.options.PlayerOptionListener;
import app.ui.IndexedHandler;
import app.ui2.EpisodeAdapter;
import app.ui2.MultiTypeAdapter;
import app.util2.UiUtils;
import app.viewmodel.jobs.MultiUserAuthJob;
import app.viewmodel.jobs.MultiUserLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.ndplayer.activities.DetailActivity;
import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.ndplayer.models.FolderModel;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StaticItemModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.google.android.material.internal.k_2;

/**
 * The row taps of the app's lists, one class for several adapters, built as (adapter, row model,
 * mode) and set through the debounced click helpers:
 * 2 EpisodeAdapter: plays the episode with the series player setting;
 * 3 MultiTypeAdapter profiles (MultiUserActivity): logs in with the saved profile
 *   (MultiUserAuthJob, nothing saved again; the activity's addLiveData observer goes on); a playlist
 *   profile is checked and made the current login by MultiUserLoader (nothing saved again; its
 *   completeLiveData goes on to the M3U import);
 * 4 FileListAdapter (a folder's files, the recordings): plays the file in the local player
 *   (FileExoIJKPlayerActivity reads it as its "model" extra);
 * 5 FolderListAdapter (the local player's folders): opens the folder's files (DetailActivity reads
 *   the folder as its "model" extra);
 * 6 MultiTypeAdapter player options: hands the entry to the PlayerOptionListener;
 * 8 MultiTypeAdapter TMDB cast: hands the person to the IndexedHandler.
 */
public final class ClickAction implements Function1<View, Unit> {
    public final Object owner;
    public final Object model;
    public final int mode;

    public ClickAction(Object owner, Object model, int mode) {
        this.owner = owner;
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(View view) {
        k_2.p(view, "it");
        switch (this.mode) {
            case 2: {
                EpisodeAdapter adapter = (EpisodeAdapter) this.owner;
                UiUtils.launchSeriesPlayer(adapter.context, (EpisodeSeasonModel) this.model, adapter.episodes, adapter.streamData);
                break;
            }
            case 3: {
                MultiUserActivity activity = (MultiUserActivity) ((MultiTypeAdapter) this.owner).callback;
                MultiUserViewModel viewModel = activity.getViewModel();
                if ("xtream code m3u".equals(((MultiUserDBModel) this.model).getType())) {
                    k_2.N(AppConfig.viewModelScope(viewModel), new MultiUserLoader(viewModel, (MultiUserDBModel) this.model, false, false, null));
                    break;
                }
                MultiUserAuthJob job = new MultiUserAuthJob(viewModel, (MultiUserDBModel) this.model, false);
                k_2.N(AppConfig.viewModelScope(viewModel), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> job.run(continuation));
                break;
            }
            case 4: {
                Context context = ((FileListAdapter) this.owner).context;
                Intent intent = new Intent(context, FileExoIJKPlayerActivity.class);
                intent.putExtra("model", (FileModel) this.model);
                context.startActivity(intent);
                break;
            }
            case 5: {
                Context context = ((FolderListAdapter) this.owner).context;
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("model", (FolderModel) this.model);
                context.startActivity(intent);
                break;
            }
            case 6:
                ((PlayerOptionListener) ((MultiTypeAdapter) this.owner).callback).onOptionSelected((StaticItemModel) this.model);
                break;
            default:
                ((IndexedHandler) ((MultiTypeAdapter) this.owner).callback).invoke((TMDBCastModel) this.model);
                break;
        }
        return Unit.INSTANCE;
    }
}
