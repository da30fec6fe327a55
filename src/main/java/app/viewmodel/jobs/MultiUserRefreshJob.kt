package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import app.database.tasks.MultiUserRepository
import app.database.tasks.RemoveProfileTask
import kotlinx.coroutines.withContext

class MultiUserRefreshJob(
    private val viewModel: MultiUserViewModel,
    private val url: String
) {
    suspend fun run() {
        // Throws ClassCastException unless the view model holds a MultiUserRepository.
        val repository = viewModel.repository as MultiUserRepository
        // The removal runs on the user cache dispatcher, and the caller suspends until it
        // finishes.
        withContext(repository.userCache.dispatcher) {
            RemoveProfileTask(repository, url).run()
        }
    }
}
