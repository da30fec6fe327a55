package app.viewmodel.jobs

import app.config.AppConfig
import app.network.Failure
import app.network.Success
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetch parsed stream data for a given [StreamDataModel], post the first result
 * (or null) to the category live data.
 */
suspend fun fetchStreamDataJob(viewModel: MovieSeriesViewModel, streamData: StreamDataModel) {
    // If preferences are unavailable or "url" is unset, an empty string is passed.
    val apiResult = viewModel.apiSource.parseMovieStreams(streamData, AppConfig.sharedPreferences?.getString("url", "") ?: "")
    when (apiResult) {
        is Success -> {
            val streams = apiResult.value as ArrayList<*>
            // Observers get null both for an empty list and for a Failure, so the two cases look
            // the same.
            viewModel.categoryLiveData.postValue(if (streams.isNotEmpty()) streams[0] as StreamDataModel else null)
        }
        is Failure -> viewModel.categoryLiveData.postValue(null)
        else -> {}
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class FetchStreamDataJob(private val streamData: StreamDataModel, private val viewModel: MovieSeriesViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchStreamDataJob(viewModel, streamData)
}
