/*
 * Runs the continue-watching series load as a coroutine body. The constructor keeps the view
 * model, and each invoke builds a new StreamSeriesLoader around it and returns the result of its
 * load on the launch's continuation.
 */
package jobs;

import app.viewmodel.jobs.StreamSeriesLoader;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's continue-watching series (StreamFragment.refreshRecentSeries):
 * StreamSeriesLoader's list, which StreamFragment shows through its sortLiveData observer
 * (DataCallback 6).
 */
public final class RecentSeriesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;

    public RecentSeriesJob(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Only the view model reaches the loader; the scope is not used.
        return new StreamSeriesLoader(this.viewModel).load(continuation);
    }
}
