package jobs;

import app.viewmodel.jobs.StreamMovieListLoader;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's continue-watching movies (StreamFragment.refreshRecentMovies):
 * StreamMovieListLoader, which posts them to selectedCategoryLiveData (DataCallback 5).
 */
public final class RecentMoviesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;

    public RecentMoviesJob(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new StreamMovieListLoader(this.viewModel).load(continuation);
    }
}
