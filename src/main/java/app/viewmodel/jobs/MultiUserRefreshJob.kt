package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import app.database.tasks.MultiUserRepository
import app.database.tasks.RemoveProfileTask
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.database.tasks.runJobTask

class MultiUserRefreshJob(
    private val viewModel: MultiUserViewModel,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: MultiUserViewModel, url: String, continuation: Continuation<*>?) : this(viewModel, url)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Throws ClassCastException unless the view model holds a MultiUserRepository.
        val repository = viewModel.repository as MultiUserRepository
        // The removal runs on the user cache dispatcher, and the caller suspends until it
        // finishes.
        withContext(repository.userCache.dispatcher) {
            RemoveProfileTask(repository, url).run()
        }
    }
}

/** The task as this job runs it. */
suspend fun RemoveProfileTask.run(): Boolean? = runJobTask(this)
