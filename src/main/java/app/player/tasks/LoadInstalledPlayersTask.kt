/*
 * Runs ExternalPlayerLoadJob with the given PackageManager on the repository's dispatcher and
 * posts its result to installedPlayers. The class is itself a suspend function of a
 * CoroutineScope, so it can be launched directly.
 */
package app.player.tasks

import android.content.pm.PackageManager
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import app.database.tasks.ExternalPlayerLoadJob
import kotlinx.coroutines.withContext

class LoadInstalledPlayersTask(
    private val viewModel: ExternalPlayerViewModel,
    private val packageManager: PackageManager
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: ExternalPlayerViewModel, packageManager: PackageManager, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, packageManager)

    /**
     * The scope argument is ignored; invoking the task just calls run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.installedPlayers.postValue(
            withContext(viewModel.repository.coroutineScope.dispatcher) {
                ExternalPlayerLoadJob(packageManager)
            }
        )
    }
}
