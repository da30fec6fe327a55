package app.viewmodel.jobs

import app.database.tasks.DropBackupTableTask
import app.privirix.AppPreferences
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Refresh the import screen: if the backdrop API status flag is already set,
 * signal import complete; otherwise run [DropBackupTableTask], store the
 * "movie" stream list and load the next backdrop.
 */
suspend fun importLoadDataJob(viewModel: ImportViewModel) {
    // If preferences are null, this counts as false, so the full load path runs.
    if (AppPreferences.prefs?.getBoolean("backdropApiStatus", false) == true) {
        viewModel.importComplete.postValue(true)
    } else {
        viewModel.repository.coroutineScope.coroutineContext.let { dispositionContext ->
            withContext(dispositionContext) {
                // The task finishes before the "movie" list is read below.
                DropBackupTableTask(viewModel.repository)
            }
        }
        // The list is stored before loadNextBackdrop is called.
        viewModel.recentAddedMovieList =
            viewModel.repository.deleteStreams("movie") as ArrayList<StreamDataModel>
        viewModel.loadNextBackdrop()
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class ImportLoadDataJob(private val viewModel: ImportViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = importLoadDataJob(viewModel)
}
