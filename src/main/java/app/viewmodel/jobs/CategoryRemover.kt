package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.deleteParentalControlTask
import kotlinx.coroutines.withContext

/**
 * Deletes the parental-control entry for id on the repository dispatcher.
 */
suspend fun categoryRemover(viewModel: StreamCatViewModel, id: String) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        deleteParentalControlTask(viewModel.repository, id)
    }
}
