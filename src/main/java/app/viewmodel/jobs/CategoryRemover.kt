package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.deleteParentalControlTask
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes the parental-control entry for id on the repository dispatcher.
 */
suspend fun categoryRemover(viewModel: StreamCatViewModel, id: String) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        deleteParentalControlTask(viewModel.repository, id)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class CategoryRemover(private val viewModel: StreamCatViewModel, private val id: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = categoryRemover(viewModel, id)
}
