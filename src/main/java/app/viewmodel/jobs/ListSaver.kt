package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Unlike listImporter, this calls the repository without switching dispatcher.
 */
suspend fun listSaver(viewModel: ImportViewModel, validList: ArrayList<*>?, path: String, autoBackup: Boolean) {
    viewModel.repository.replaceStreams(
        validList,
        path,
        autoBackup
    )
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class ListSaver(private val viewModel: ImportViewModel, private val validList: ArrayList<*>?, private val path: String, private val autoBackup: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = listSaver(viewModel, validList, path, autoBackup)
}
