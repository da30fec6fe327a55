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
 * TMDB search by query, then load TMDB info for the first result and post it
 * when its id is positive.
 */
suspend fun tmdbSearchAndInfoJob(viewModel: MovieSeriesViewModel, query: String) {
    val result = viewModel.apiSource.searchTmdbShows(query)
    if (result is Success) {
        val tmdbResponse = result.value as TMDBSearchResponse
        if (!tmdbResponse.result.isNullOrEmpty()) {
            // A missing id becomes 0, and only a positive id goes on to load info.
            val seriesTmdbId = (tmdbResponse.result!![0] as TMDBInfoModel).id ?: 0
            if (seriesTmdbId > 0) {
                // The info request runs in its own coroutine, so this function returns first. A
                // non-Success info result posts nothing.
                AppConfig.scopeOf(viewModel).launch {
                    val seriesResult = viewModel.apiSource.getTmdbShowInfo(seriesTmdbId)
                    if (seriesResult is Success) {
                        // The info model is posted to errorLiveData as it stands.
                        viewModel.errorLiveData.postValue(seriesResult.value as TMDBInfoModel)
                    }
                }
            }
        }
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class TmdbSearchAndInfoJob(private val viewModel: MovieSeriesViewModel, private val query: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tmdbSearchAndInfoJob(viewModel, query)
}
