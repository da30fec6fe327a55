/*
 * Runs CountRowsJob with the key and value on the stream repository's dispatcher and discards its
 * result, so callers learn nothing of the outcome.
 */
package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import app.database.tasks.CountRowsJob
import kotlinx.coroutines.withContext

class SavePlayerSettingsTask(
    private val viewModel: PlayerViewModel,
    private val key: String,
    private val value: String
) {
    suspend fun run() {
        withContext(viewModel.streamRepository.coroutineScope.dispatcher) {
            CountRowsJob(viewModel.streamRepository, key, value)
        }
    }
}
