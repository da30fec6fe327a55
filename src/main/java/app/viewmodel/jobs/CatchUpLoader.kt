/*
 * Fetches catch-up data for a user from the server address kept in preferences and posts it to
 * listLiveData. Failures show an error toast and post null instead. Loading is raised first and
 * lowered on both branches, and invoke lets the class run directly as a coroutine body.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.CatchUpViewModel
import com.velbevel.kobralive.R
import app.config.AppConfig
import app.error.NoConnectionError
import app.network.Failure
import app.network.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CatchUpLoader(
    private val viewModel: CatchUpViewModel,
    private val username: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: CatchUpViewModel, username: String, continuation: Continuation<*>?) : this(viewModel, username)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.loadingLiveData.postValue(true)
        // With no preferences object or no stored "url" entry, the empty string is passed through
        // as the base address.
        val baseUrl = AppConfig.prefs?.getString("url", "") ?: ""
        when (val responseBody = viewModel.repository.getCatchUp(username, baseUrl)) {
            is Success -> {
                val result = responseBody.data
                viewModel.loadingLiveData.postValue(false)
                viewModel.listLiveData.postValue(result)
            }

            is Failure -> {
                val error = responseBody.error
                // A NoConnectionError selects the no-internet message, and every other error
                // selects the generic internal-server message.
                viewModel.toast.showErrorToast(
                    if (error is NoConnectionError) R.string.error_server_no_internet_connection else R.string.error_server_internal
                )
                viewModel.listLiveData.postValue(null)
                viewModel.loadingLiveData.postValue(false)
            }

            else -> {}
        }
    }
}
