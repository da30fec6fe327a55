/*
 * Loads all streams of type "movie" from the repository and posts them to loadingLiveData.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel

class StreamMovieListLoader(private val viewModel: StreamCatViewModel) {
    suspend fun load() {
        viewModel.loadingLiveData.postValue(viewModel.repository.getStreamsByType("movie"))
    }
}
