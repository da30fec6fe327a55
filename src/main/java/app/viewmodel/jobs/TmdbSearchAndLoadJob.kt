package app.viewmodel.jobs

import app.config.AppConfig
import app.network.Success
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel
import com.velbevel.devplayer.tmdb.models.TMDBSearchResponse
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * TMDB search by query, then launch [TmdbInfoLoader] for the first result's id when it is positive.
 */
suspend fun tmdbSearchAndLoadJob(viewModel: MovieSeriesViewModel, query: String) {
    // Only the first search result is used, and a missing id becomes 0 so the positive check below
    // skips it.
    val result = viewModel.apiSource.searchTmdbMovies(query)
    if (result is Success) {
        val tmdbResponse = result.value as TMDBSearchResponse
        if (!tmdbResponse.result.isNullOrEmpty()) {
            val tmdbId = (tmdbResponse.result!![0] as TMDBInfoModel).id ?: 0
            if (tmdbId > 0) {
                // The loader runs in its own coroutine, so this function returns before the loader
                // finishes.
                AppConfig.scopeOf(viewModel).launch {
                    TmdbInfoLoader(viewModel, tmdbId).load()
                }
            }
        }
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class TmdbSearchAndLoadJob(private val viewModel: MovieSeriesViewModel, private val query: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tmdbSearchAndLoadJob(viewModel, query)
}
