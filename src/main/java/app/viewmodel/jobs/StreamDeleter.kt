/*
 * Deletes a stream of the given type on the repository scope's dispatcher. It shows a success
 * toast only when the delete task returns true.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.deleteStreamTypeJob
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun streamDeleter(
    viewModel: StreamCatViewModel,
    streamId: String,
    streamType: String,
) {
    // The toast check runs after withContext returns, so it is back in the caller's context. A
    // false result shows nothing.
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        deleteStreamTypeJob(viewModel.repository, streamId, streamType)
    }.takeIf { it }?.run {
        viewModel.toastMaker.showInfoToast(R.string.delete_successfully)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class StreamDeleter(private val viewModel: StreamCatViewModel, private val streamId: String, private val streamType: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = streamDeleter(viewModel, streamId, streamType)
}
