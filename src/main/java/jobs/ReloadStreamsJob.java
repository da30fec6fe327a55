package jobs;

import app.viewmodel.jobs.AllStreamCategoriesLoader;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's playlists (StreamFragment.setupViews and onReset): AllStreamCategoriesLoader's
 * playlist categories, which StreamFragment shows through its refreshLiveData observer
 * (DataCallback 4).
 */
public final class ReloadStreamsJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;

    public ReloadStreamsJob(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new AllStreamCategoriesLoader(this.viewModel).load(continuation);
    }
}
