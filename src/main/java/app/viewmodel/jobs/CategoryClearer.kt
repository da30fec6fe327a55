package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.deletePlaylistCategoryTask
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Removes the playlist categories of the given type on the repository dispatcher.
 */
suspend fun categoryClearer(viewModel: StreamCatViewModel, type: String) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        deletePlaylistCategoryTask(viewModel.repository, type)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class CategoryClearer(private val viewModel: StreamCatViewModel, private val type: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = categoryClearer(viewModel, type)
}
