/*
 * Fetches a list from a path on the API source's dispatcher and, if anything came back, sorts it
 * into stream categories on the repository's dispatcher. Progress reaches the UI only through
 * LiveData postValue, which can be called from a background thread. currentStep carries the status
 * messages. progress ends as false for an empty result or as true after saving.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.database.tasks.fetchListCoroutine
import app.database.tasks.sortStreamCategories
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun importFileSaver(
    viewModel: ImportViewModel,
    path: String,
) {
    val fetchedList = withContext(viewModel.apiSource.coroutineScope.dispatcher) {
        // Each status message from the fetch is posted to currentStep as it arrives.
        fetchListCoroutine(viewModel.apiSource, path) { message ->
            viewModel.currentStep.postValue(message)
        }
    }
    // A null list and an empty list are handled the same way: nothing is saved and progress is
    // posted false.
    if (fetchedList.isNullOrEmpty()) {
        viewModel.progress.postValue(false)
    } else {
        viewModel.currentStep.postValue(viewModel.toastMaker.getMessage(R.string.saving_file))
        // Sorting starts only after the fetch has returned, because it needs the fetched list as
        // its input.
        withContext(viewModel.repository.coroutineScope.dispatcher) {
            sortStreamCategories(viewModel.repository, fetchedList)
        }
        viewModel.progress.postValue(true)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class ImportFileSaver(private val viewModel: ImportViewModel, private val path: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = importFileSaver(viewModel, path)
}
