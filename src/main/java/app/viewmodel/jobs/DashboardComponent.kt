package app.viewmodel.jobs

import app.database.tasks.GetPriviRixTask
import app.database.tasks.runJobTask
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Clears the current profile's watch history of a type ("movie", "series", "live") on the
 * repository's dispatcher (the clear-data screen's history rows) and says so when something was
 * cleared.
 */
suspend fun dashboardComponent(viewModel: StreamCatViewModel, type: String) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        runJobTask<Boolean>(GetPriviRixTask(viewModel.repository, type, null))
    }.takeIf { it }?.run {
        viewModel.toastMaker.showInfoToast(R.string.delete_successfully)
    }
}

/** The launchable form the clear-data screen starts; the trailing continuation is the launcher's and is not kept. */
class DashboardComponent(
    private val viewModel: StreamCatViewModel,
    private val type: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dashboardComponent(viewModel, type)
}
