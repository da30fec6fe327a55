package jobs;

import app.viewmodel.jobs.StreamMovieListLoader;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's movie row (StreamFragment.setupViews, launched in the view model's scope):
 * StreamMovieListLoader's list of the stored movies, which StreamFragment shows through its loadingLiveData
 * observer (DataCallback 1).
 */
public final class LoadMoviesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;

    public LoadMoviesJob(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new StreamMovieListLoader(this.viewModel).load(continuation);
    }
}
