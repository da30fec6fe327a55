/*
 * A coroutine body that flips a stream's favourite state. When isFavourite is true, it hands a
 * RemoveFavouriteResultJob to k_2.N and posts false to seriesListLiveData; otherwise it hands over
 * an AddFavouriteJob and posts true. The posted value is the new state, and it is posted right
 * after the job is handed over, without waiting for a result. FavouriteCheckCoroutine posts to the
 * same LiveData.
 */
package app.viewmodel.jobs;

import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.google.android.material.internal.k_2;
import app.config.AppConfig;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;

public final class ToggleFavouriteCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * The state before the toggle: true leads to removal, false leads to adding.
     */
    public final boolean isFavourite;
    public final StreamDataModel stream;
    public final MovieSeriesViewModel viewModel;

    public ToggleFavouriteCoroutine(boolean isFavourite, MovieSeriesViewModel movieSeriesViewModel, StreamDataModel streamDataModel, Continuation continuation) {
        super(2, continuation);
        this.isFavourite = isFavourite;
        this.viewModel = movieSeriesViewModel;
        this.stream = streamDataModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleFavouriteCoroutine(this.isFavourite, this.viewModel, this.stream, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ToggleFavouriteCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.d0(obj);
        boolean isFavourite = this.isFavourite;
        StreamDataModel streamDataModel = this.stream;
        MovieSeriesViewModel movieSeriesViewModel = this.viewModel;
        if (isFavourite) {
            // The string "favourite" is passed to the remove job together with the stream and the
            // view model.
            k_2.N(AppConfig.getViewModelScope(movieSeriesViewModel), new RemoveFavouriteResultJob(streamDataModel, movieSeriesViewModel, "favourite", null));
            movieSeriesViewModel.seriesListLiveData.postValue(false);
        } else {
            k_2.N(AppConfig.getViewModelScope(movieSeriesViewModel), new AddFavouriteJob(streamDataModel, movieSeriesViewModel, null));
            movieSeriesViewModel.seriesListLiveData.postValue(true);
        }
        return Unit.INSTANCE;
    }
}
