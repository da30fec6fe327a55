/*
 * Requests series streams for the URL saved in preferences. A Success payload goes to
 * ImportViewModel.handleApiResponse tagged "get_series". A Failure only reports that the
 * "get_series" call finished. Any other result is ignored.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.config.AppConfig
import app.network.Failure
import app.network.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun seriesLoader(viewModel: ImportViewModel) {
    // Missing preferences or a missing "url" key both give an empty string as the URL, never null.
    val getSeries = viewModel.apiSource
        .parseSeriesStreams(
            AppConfig.preferences?.getString("url", "")
                .orEmpty()
        )
    when (getSeries) {
        is Success -> ImportViewModel.handleApiResponse(
            viewModel,
            getSeries.data,
            "get_series"
        )
        is Failure -> viewModel.onApiFinished("get_series")
        else -> {}
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class SeriesLoader(private val viewModel: ImportViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seriesLoader(viewModel)
}
