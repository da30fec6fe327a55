/*
 * Fetches movie details for one stream through apiSource.parseMovieStreams and the stored url,
 * then passes them to handleApiResponse under the fixed action get_vod_info. On Failure it calls
 * onApiFinished with that same action name. invoke ignores its scope and delegates to run.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.config.AppConfig
import app.network.Success
import app.network.Failure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ImportVodInfoJob(
    private val viewModel: ImportViewModel,
    private val streamData: StreamDataModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ImportViewModel, streamData: StreamDataModel, continuation: Continuation<*>?) : this(viewModel, streamData)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val url = AppConfig.prefs?.getString("url", "") ?: ""
        val result = viewModel.apiSource.parseMovieStreams(streamData, url)

        if (result is Success) {
            // The action is always get_vod_info here, whatever streamData was passed in.
            viewModel.handleApiResponse(
                result.value as ArrayList<StreamDataModel>,
                "get_vod_info"
            )
        }

        if (result is Failure) viewModel.onApiFinished("get_vod_info")
    }
}
