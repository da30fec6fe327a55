package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.config.AppConfig
import app.network.Failure
import app.network.Success

suspend fun seriesLoader(viewModel: ImportViewModel) {
    val getSeries = viewModel.apiSource
        .parseSeriesStreams(
            AppConfig.preferences?.getString("url", "")
                .orEmpty()
        )
    // Both outcomes report "get_series", so the caller learns this step ended even when parsing
    // fails.
    when (getSeries) {
        is Success -> ImportViewModel.handleApiResponse(
            viewModel,
            getSeries.data,
            "get_series"
        )
        is Failure -> viewModel.onApiFinished("get_series")
    }
}
