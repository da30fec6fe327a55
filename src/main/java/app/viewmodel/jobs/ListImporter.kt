/*
 * Passes an import list, its source path and the auto-backup choice to categoryReplace, which runs
 * on the repository scope's dispatcher. ListImporter stores these arguments so a launcher can
 * start the same call.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.database.tasks.categoryReplace
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * validList may be null and is passed on unchanged, so categoryReplace decides how a null list is
 * handled.
 */
suspend fun listImporter(viewModel: ImportViewModel, validList: ArrayList<*>?, path: String, autoBackup: Boolean) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        categoryReplace(
            viewModel.repository,
            path,
            validList,
            autoBackup
        )
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class ListImporter(private val viewModel: ImportViewModel, private val validList: ArrayList<*>?, private val path: String, private val autoBackup: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listImporter(viewModel, validList, path, autoBackup)
}
