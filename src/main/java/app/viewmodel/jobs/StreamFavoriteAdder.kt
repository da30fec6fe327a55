/*
 * Adds a stream to favourites on the repository scope's dispatcher and then shows a confirmation
 * toast. StreamFavoriteAdder stores both arguments so a launcher can start the job.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.favouriteAddCoroutine
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun streamFavoriteAdder(
    streamDataModel: StreamDataModel?,
    streamViewModel: StreamCatViewModel
) {
    // A null stream ends the job with no database write and no toast.
    if (streamDataModel == null)
        return
    withContext(streamViewModel.repository.coroutineScope.dispatcher) {
        favouriteAddCoroutine(streamDataModel, streamViewModel.repository)
    }
    // This line runs only after the write has returned, so the toast follows a finished add. An
    // exception thrown by the write skips it.
    streamViewModel.toastMaker.showInfoToast(R.string.add_to_fav)

}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class StreamFavoriteAdder(private val streamDataModel: StreamDataModel?, private val streamViewModel: StreamCatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = streamFavoriteAdder(streamDataModel, streamViewModel)
}
