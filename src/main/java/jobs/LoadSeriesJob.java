/*
 * Adapts streamCatSeriesJob to the launch signature. The constructor keeps the view model, and
 * invoke calls the top-level function with it and the launch's continuation, returning its result
 * unchanged.
 */
package jobs;

import app.viewmodel.jobs.StreamCatSeriesJobKt;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's series row (StreamFragment.setupViews): streamCatSeriesJob, which posts the
 * series list to favoritesLiveData (DataCallback 2).
 */
public final class LoadSeriesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;

    public LoadSeriesJob(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is not passed on, since the function takes only the view model and the
        // continuation.
        return StreamCatSeriesJobKt.streamCatSeriesJob(this.viewModel, continuation);
    }
}
