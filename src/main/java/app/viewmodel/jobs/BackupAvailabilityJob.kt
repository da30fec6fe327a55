/*
 * Runs ResetTablesAction on the dispatcher held by the backup view model's service and posts that
 * task's Boolean result to resultLiveData.
 */
package app.viewmodel.jobs

import app.database.tasks.ResetTablesAction
import app.dialogs.DialogHelper
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BackupAvailabilityJob(
    private val viewModel: BackUpViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: BackUpViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = checkAvailability()

    suspend fun checkAvailability() {
        val repo = viewModel.service
        val dispatcher = (repo.f as DialogHelper).dispatcher
        // The task's result is cast to Boolean, so a null or non-Boolean result throws here and
        // nothing is posted.
        val result = withContext(dispatcher, ResetTablesAction(repo)) as Boolean
        viewModel.resultLiveData.postValue(result)
    }
}
