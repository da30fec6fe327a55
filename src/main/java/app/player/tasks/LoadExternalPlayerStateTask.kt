package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import app.database.tasks.EpgCountJob
import kotlinx.coroutines.withContext

class LoadExternalPlayerStateTask(private val viewModel: ExternalPlayerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ExternalPlayerViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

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
