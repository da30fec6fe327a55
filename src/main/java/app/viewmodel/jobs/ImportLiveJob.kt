/*
 * Fetches the streams for the given action from apiSource using the stored url. A successful list
 * goes to handleApiResponse with that action, and a Failure goes to onApiFinished instead. invoke
 * ignores its scope and runs run.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.config.AppConfig
import app.network.Success
import app.network.Failure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ImportLiveJob(
    private val viewModel: ImportViewModel,
    private val action: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ImportViewModel, action: String, continuation: Continuation<*>?) : this(viewModel, action)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val url = AppConfig.prefs?.getString("url", "") ?: ""
        val result = viewModel.apiSource.fetchStreams(url, action)

        if (result is Success) {
            viewModel.handleApiResponse(result.value as ArrayList<StreamDataModel>, action)
        }

        // A result that is neither Success nor Failure triggers neither call.
        if (result is Failure) viewModel.onApiFinished(action)
    }
}
