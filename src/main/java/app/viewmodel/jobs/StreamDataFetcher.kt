/*
 * Fetches details for one stream from the server whose base URL is stored under the "url"
 * preference. movieListLiveData acts as a loading flag: it is set to true first and cleared in
 * both the success and the failure branch. On success the fetched data goes to favoriteLiveData.
 * On failure an error toast is shown and the original streamData is posted instead, so observers
 * still get a value.
 */
package app.viewmodel.jobs

import app.config.AppConfig
import app.network.NoInternetException
import app.network.Failure
import app.network.Success
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun fetchStreamData(
    streamData: StreamDataModel,
    viewModel: MovieSeriesViewModel,
    type: String
) {
    viewModel.movieListLiveData.postValue(true)
    var baseUrl = ""
    // baseUrl stays empty when the preferences object is null or holds no "url" entry.
    AppConfig.sharedPreferences?.getString("url", "")?.let { url ->
        baseUrl = url
    }
    val result = viewModel.apiSource.requestStreamData(baseUrl, type, streamData)
    if (result is Success) {
        result.data.let {
            viewModel.movieListLiveData.postValue(false)
            viewModel.favoriteLiveData.postValue(it)
        }
        return
    }
    if (result is Failure) {
        // A NoInternetException selects the no-connection message; any other error selects the
        // internal-server-error message.
        val resourceId: Int = if (result.error is NoInternetException) {
            R.string.error_server_no_internet_connection
        } else {
            R.string.error_server_internal
        }
        viewModel.toast.showErrorToast(resourceId)
        viewModel.favoriteLiveData.postValue(streamData)
        viewModel.movieListLiveData.postValue(false)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class StreamDataFetcher(private val streamData: StreamDataModel, private val viewModel: MovieSeriesViewModel, private val type: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchStreamData(streamData, viewModel, type)
}
