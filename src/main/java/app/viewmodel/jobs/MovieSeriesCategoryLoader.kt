/*
 * Fetches the user's movie categories from userRepository and posts them to detailLiveData.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel

class MovieSeriesCategoryLoader(
    private val viewModel: MovieSeriesViewModel,
    private val username: String,
) {
    suspend fun load() {
        viewModel.detailLiveData.postValue(viewModel.userRepository.getMovieCategories(username))
    }
}
