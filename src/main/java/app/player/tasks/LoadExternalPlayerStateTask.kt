package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import app.database.tasks.EpgCountJob
import kotlinx.coroutines.withContext

class LoadExternalPlayerStateTask(private val viewModel: ExternalPlayerViewModel) {
    suspend fun run() {
        // The query runs on the repository dispatcher, and postValue hands the result to observers
        // on any thread.
        viewModel.externalPlayers.postValue(
            withContext(viewModel.repository.coroutineScope.dispatcher) {
                EpgCountJob(viewModel.repository)
            }
        )
    }
}
