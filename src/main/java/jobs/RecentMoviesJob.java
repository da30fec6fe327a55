/*
 * Runs the continue-watching movie load as a coroutine body. The constructor keeps the view model,
 * and each invoke wraps it in a new StreamMovieLoader and suspends on its load with the launch's
 * continuation.
 */
package jobs;

import app.viewmodel.jobs.StreamMovieLoader;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's continue-watching movies (StreamFragment.refreshRecentMovies):
 * StreamMovieLoader's recently watched movies, which it posts to selectedCategoryLiveData (movieLiveData;
 * DataCallback 5).
 */
public final class RecentMoviesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;

    public RecentMoviesJob(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new loader is built for each call, from nothing but the view model.
        return new StreamMovieLoader(this.viewModel).load(continuation);
    }
}
