/*
 * Runs ActionCoroutine with the input and an ActionCallback built from the view model on the
 * remote repository's dispatcher; the task itself posts nothing and discards the return value.
 */
package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import app.database.tasks.ActionCoroutine
import app.epg.ActionCallback
import kotlinx.coroutines.withContext

class RefreshPlayerTask(private val viewModel: PlayerViewModel, private val input: String) {
    suspend fun run() {
        withContext(viewModel.remoteRepository.coroutineScope.dispatcher) {
            ActionCoroutine(viewModel.remoteRepository, input, ActionCallback(viewModel, 2))
        }
    }
}
