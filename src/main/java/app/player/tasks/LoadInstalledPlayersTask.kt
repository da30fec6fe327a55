package app.player.tasks

import android.content.pm.PackageManager
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import app.database.tasks.ExternalPlayerLoadJob
import kotlinx.coroutines.withContext

class LoadInstalledPlayersTask(
    private val viewModel: ExternalPlayerViewModel,
    private val packageManager: PackageManager
) {
    suspend fun run() {
        // The package manager query runs on the repository dispatcher, and the result is posted
        // instead of set directly.
        viewModel.installedPlayers.postValue(
            withContext(viewModel.repository.coroutineScope.dispatcher) {
                ExternalPlayerLoadJob(packageManager)
            }
        )
    }
}
