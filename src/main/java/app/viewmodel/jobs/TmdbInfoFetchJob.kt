package app.viewmodel.jobs

import app.network.Success
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the TMDB info of a series whose TMDB id is known and posts it where the series screen's
 * search-then-info job posts it; a failed request posts nothing.
 */
suspend fun tmdbInfoFetchJob(viewModel: MovieSeriesViewModel, tmdbId: Int?) {
    val result = viewModel.apiSource.getTmdbShowInfo(tmdbId)
    if (result is Success) {
        viewModel.errorLiveData.postValue(result.data as TMDBInfoModel)
    }
}

/** The launchable form the series screen starts; the trailing continuation is the launcher's and is not kept. */
class TmdbInfoFetchJob(
    private val viewModel: MovieSeriesViewModel,
    private val tmdbId: Int?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tmdbInfoFetchJob(viewModel, tmdbId)
}
