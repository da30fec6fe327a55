package app.viewmodel.jobs

import app.database.tasks.ClearStreamsTask
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [ClearStreamsTask] on the repository's coroutine context, ignoring the result.
 */
suspend fun importClearJob(viewModel: ImportViewModel) {
    // This suspends until the task finishes, so callers can order work after the clear.
    viewModel.repository.coroutineScope.coroutineContext.let { dispositionContext ->
        withContext(dispositionContext) {
            ClearStreamsTask(viewModel.repository)
        }
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class ImportClearJob(private val viewModel: ImportViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = importClearJob(viewModel)
}
