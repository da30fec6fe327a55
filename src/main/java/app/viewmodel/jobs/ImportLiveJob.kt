package app.viewmodel.jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.config.AppConfig
import app.network.Success
import app.network.Failure

class ImportLiveJob(
    private val viewModel: ImportViewModel,
    private val action: String
) {
    suspend fun run() {
        // A missing url becomes an empty string.
        val url = AppConfig.prefs?.getString("url", "") ?: ""
        val result = viewModel.apiSource.fetchStreams(url, action)

        if (result is Success) {
            // Throws if the payload is not an ArrayList. The original action is passed through.
            viewModel.handleApiResponse(result.value as ArrayList<StreamDataModel>, action)
        }

        // Failure stores nothing and only reports the action as finished.
        if (result is Failure) viewModel.onApiFinished(action)
    }
}
