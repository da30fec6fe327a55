package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.deletePlaylistCategoryTask
import kotlinx.coroutines.withContext

/**
 * Removes the playlist categories of the given type on the repository dispatcher.
 */
suspend fun categoryClearer(viewModel: StreamCatViewModel, type: String) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        deletePlaylistCategoryTask(viewModel.repository, type)
    }
}
