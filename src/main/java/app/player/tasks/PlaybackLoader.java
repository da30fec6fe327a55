/*
 * A suspendable block that, when run, starts follow-up playback work on the player view model and
 * picks an episode or a stream task by category. create builds a fresh loader with the same
 * category, episode, stream and view model and a new continuation. invoke runs that fresh copy's
 * invokeSuspend with Unit. invokeSuspend hands either a CategoryPicker (stream id and category) or
 * an EpisodeProgressTask (episode id) to k_2.N, together with the scope from
 * AppConfig.scopeOf(viewModel).
 */
package app.player.tasks;

import app.config.AppConfig;
import app.coroutines.SuspendBlock;
import app.functions.BinaryFunction;
import app.lang.UnitValue;
import app.util.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.google.android.material.internal.k_2;
import kotlin.coroutines.Continuation;

public final class PlaybackLoader extends SuspendBlock implements BinaryFunction {

    public final String category;
    public final EpisodeSeasonModel episode;
    public final StreamDataModel stream;
    public final PlayerViewModel viewModel;

    public PlaybackLoader(String category, EpisodeSeasonModel episode, StreamDataModel stream, PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.category = category;
        this.episode = episode;
        this.stream = stream;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackLoader(this.category, this.episode, this.stream, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a CoroutineScope and the continuation a Continuation,
        // otherwise these casts throw ClassCastException.
        PlaybackLoader loader = (PlaybackLoader) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        loader.invokeSuspend(unit);
        // Whatever invokeSuspend returns is dropped, and invoke always returns Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        boolean isPriviRixSeries = k_2.e(this.category, "recent_watch_series");
        // The "series" and "recent_watch_series" categories take the episode path unless
        // AppUtils.isM3uLogin() holds. Every other category, and any category under that login,
        // takes the stream path. A null stream or episode means nothing is started.
        if (!(isPriviRixSeries || k_2.e(this.category, "series")) || AppUtils.isM3uLogin()) {
            if (this.stream != null) {
                // Calling getClass dereferences viewModel, so a null view model fails here with
                // NullPointerException before any task is built.
                this.viewModel.getClass();
                k_2.N(AppConfig.scopeOf(this.viewModel), new CategoryPicker(this.viewModel, this.stream.getStreamId(), this.category, null));
            }
        } else if (this.episode != null) {
            this.viewModel.getClass();
            k_2.N(AppConfig.scopeOf(this.viewModel), new EpisodeProgressTask(this.viewModel, this.episode.getId(), 0L, null));
        }
        return UnitValue.INSTANCE;
    }
}
