package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import app.database.tasks.DeleteExternalPlayerJob
import kotlinx.coroutines.withContext

class RemoveExternalPlayerTask(
    private val viewModel: ExternalPlayerViewModel,
    private val url: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ExternalPlayerViewModel, url: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, url)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Deletion is keyed by url only, and no LiveData is updated here, so observers must
        // reload.
        withContext(viewModel.repository.coroutineScope.dispatcher) {
            DeleteExternalPlayerJob(viewModel.repository, url)
        }
    }
}
