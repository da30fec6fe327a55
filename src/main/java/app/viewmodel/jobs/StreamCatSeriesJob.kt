package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel

/** Posts the repository's "series" stream list to [StreamCatViewModel.favoritesLiveData]. */
suspend fun streamCatSeriesJob(viewModel: StreamCatViewModel) {
    // The list returned for "series" is posted as is, including when it is empty.
    viewModel.favoritesLiveData.postValue(viewModel.repository.deleteStreams("series"))
}
