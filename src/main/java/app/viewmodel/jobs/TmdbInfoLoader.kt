/*
 * Fetches TMDB information for an optional id and, on success, posts the model to the view model's
 * tmdbInfo. It can be launched directly as a coroutine body through invoke.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.tmdb.models.TMDBInfoModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import app.network.Failure
import app.network.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TmdbInfoLoader(
    private val viewModel: MovieSeriesViewModel,
    private val id: Int?,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: MovieSeriesViewModel, id: Int?, continuation: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Only Success updates tmdbInfo. A Failure or any other result leaves the last posted
        // value in place, and no loading flag is touched here.
        when (val responseBody = viewModel.repository.getTmdbMovieInfo(id)) {
            is Success -> {
                viewModel.tmdbInfo.postValue(responseBody.data as TMDBInfoModel)
            }

            is Failure -> {}

            else -> {}
        }
    }
}
