/*
 * Requests streams for a main id, type, position and query column from userRepository and posts
 * the result to movieListLiveData. Through invoke, an instance can run directly as a coroutine
 * body.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MovieSeriesListLoader(
    private val viewModel: MovieSeriesViewModel,
    private val currentIdMain: String,
    private val type: String,
    private val queryColumn: String,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: MovieSeriesViewModel, currentIdMain: String, type: String, queryColumn: String, position: Int, continuation: Continuation<*>?) : this(viewModel, currentIdMain, type, queryColumn, position)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.movieListLiveData.postValue(
            viewModel.userRepository.getPagedStreams(
                currentIdMain, type, position, queryColumn
            )
        )
    }
}
