/*
 * Adds an external player by url unless one is already stored. The existence check and the save
 * both run on the repository's dispatcher, after which the user gets a toast and the view model's
 * playerAdded is set to true.
 */
package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import com.velbevel.kobralive.R
import app.database.tasks.FetchCoroutine
import app.database.tasks.SaveCoroutine
import kotlinx.coroutines.withContext
import app.dialogs2.CustomToast

class AddExternalPlayerTask(
    private val viewModel: ExternalPlayerViewModel,
    private val url: String,
    private val name: String?
) {
    suspend fun run() {
        val alreadyExists = withContext(viewModel.repository.coroutineScope.dispatcher) {
            FetchCoroutine(viewModel.repository, url)
        }
        // A duplicate url stops here, so nothing is saved and playerAdded is not posted.
        if (alreadyExists) {
            viewModel.toastHelper.showErrorToast(R.string.already_added)
            return
        }

        withContext(viewModel.repository.coroutineScope.dispatcher) {
            SaveCoroutine(viewModel.repository, name, url)
        }

        val context = viewModel.toastHelper.context
        CustomToast.create(context, 2000, 1, "${name ?: ""} ${context.getString(R.string.added_external_player)}").show()

        viewModel.playerAdded.postValue(true)
    }
}
