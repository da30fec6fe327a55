package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.util.AppUtils

/**
 * Loads "movie" data through AppUtils.loadDataSuspend with the view model's repository and posts
 * it to movieLiveData.
 */
class StreamMovieLoader(private val viewModel: StreamCatViewModel) {
    suspend fun load() {
        viewModel.movieLiveData.postValue(AppUtils.loadDataSuspend(viewModel.repository, "movie"))
    }
}
