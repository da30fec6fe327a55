package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import app.database.tasks.DeleteExternalPlayerJob
import kotlinx.coroutines.withContext

class RemoveExternalPlayerTask(
    private val viewModel: ExternalPlayerViewModel,
    private val url: String
) {
    suspend fun run() {
        // Deletion is keyed by url only, and no LiveData is updated here, so observers must
        // reload.
        withContext(viewModel.repository.coroutineScope.dispatcher) {
            DeleteExternalPlayerJob(viewModel.repository, url)
        }
    }
}
