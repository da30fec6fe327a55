/*
 * Adapts loadVodStreams to the launch signature. The constructor keeps the view model, and each
 * invoke calls the top-level function with it and the launch's continuation.
 */
package jobs;

import app.viewmodel.jobs.VodStreamLoaderKt;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's backdrop banner (StreamFragment.setupViews): loadVodStreams, which posts the
 * banner streams to filterLiveData (DataCallback 3).
 */
public final class LoadSliderJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;

    public LoadSliderJob(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The loader's result is returned as is, so its suspension marker reaches the launching
        // coroutine; the scope goes unused.
        return VodStreamLoaderKt.loadVodStreams(this.viewModel, continuation);
    }
}
