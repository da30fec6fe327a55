/*
 * A coroutine body that checks whether a stream is a favourite and posts the answer to the
 * MovieSeriesViewModel's seriesListLiveData. The check goes through the view model's user
 * repository into its stream database. create copies the stored stream and view model into a new
 * instance, and invoke runs it straight away. ToggleFavouriteCoroutine posts to the same LiveData,
 * so both set one favourite flag.
 */
package app.viewmodel.jobs;

import app.database.tasks.StreamRepository2;
import kotlinx.coroutines.CoroutineScope;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.google.android.material.internal.k_2;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;

public final class FavouriteCheckCoroutine extends SuspendBlock implements BinaryFunction {
    public final StreamDataModel stream;
    public final MovieSeriesViewModel viewModel;

    public FavouriteCheckCoroutine(StreamDataModel streamDataModel, MovieSeriesViewModel movieSeriesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = movieSeriesViewModel;
        this.stream = streamDataModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavouriteCheckCoroutine(this.stream, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FavouriteCheckCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.d0(obj);
        MovieSeriesViewModel movieSeriesViewModel = this.viewModel;
        StreamRepository2 streamRepository = movieSeriesViewModel.userRepository;
        StreamDataModel streamDataModel = this.stream;
        // A null repository throws NullPointerException here, before anything is posted.
        streamRepository.getClass();
        // Posts whether the stream is a favourite; false when there is no stream.
        movieSeriesViewModel.seriesListLiveData.postValue(streamDataModel != null ? streamRepository.streamDatabase.isFavourite(streamDataModel) : false);
        return Unit.INSTANCE;
    }
}
