package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel

class MovieSeriesListLoader(
    private val viewModel: MovieSeriesViewModel,
    private val currentIdMain: String,
    private val type: String,
    private val queryColumn: String,
    private val position: Int,
) {
    suspend fun load() {
        // Argument order differs from the constructor: position comes before queryColumn.
        viewModel.movieListLiveData.postValue(
            viewModel.userRepository.getPagedStreams(
                currentIdMain, type, position, queryColumn
            )
        )
    }
}
