package app.viewmodel.jobs

import app.database.tasks.ClearStreamsTask
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext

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
