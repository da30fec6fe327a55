/*
 * Runs LoadCategoryStreams on the stream repository's dispatcher and posts the result to
 * categoryStreams.
 */
package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import app.database.tasks.LoadCategoryStreams
import kotlinx.coroutines.withContext

class LoadPlayerItemTask(private val viewModel: PlayerViewModel, private val first: String, private val second: String, private val third: String) {
    suspend fun run() {
        viewModel.categoryStreams.postValue(
            withContext(viewModel.streamRepository.coroutineScope.dispatcher) {
                // Arguments go in as second, repository, first, third, not in this class's own
                // order.
                LoadCategoryStreams(second, viewModel.streamRepository, first, third)()
            }
        )
    }
}
