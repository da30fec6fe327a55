package jobs

import app.viewmodel.jobs.LogViewModelTask
import com.velbevel.devplayer.viewmodels.LogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The dashboard's check of the stored account, started on each open of an Xtream login
 * (DashboardActivity.setupViews): the account the last login stored is checked with the panel
 * again as the account screen's refresh checks it (LogViewModelTask), and an account the panel
 * accepts posts true to successState. showProgress as there.
 */
class DataSource(viewModel: LogViewModel, continuation: Continuation<*>?, showProgress: Boolean) :
    suspend (CoroutineScope) -> Unit {
    private val check = LogViewModelTask(viewModel, continuation, showProgress, viewModel.successState)

    override suspend fun invoke(scope: CoroutineScope) = check(scope)
}
