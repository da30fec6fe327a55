package app.viewmodel.jobs

import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import app.database.tasks.GetMultiUsersTask
import app.database.tasks.MultiUserRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.database.tasks.runJobTask
import com.velbevel.devplayer.models.MultiUserDBModel

class MultiUserFetchJob(
    private val viewModel: MultiUserViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: MultiUserViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Throws ClassCastException for any other repository type.
        val repository = viewModel.repository as MultiUserRepository
        val list = withContext(repository.userCache.dispatcher) {
            GetMultiUsersTask(repository).run()
        }
        // postValue delivers on the main thread, since the list was read on the cache dispatcher.
        viewModel.userListLiveData.postValue(list)
    }
}

/** The task as this job runs it: the stored profiles. */
suspend fun GetMultiUsersTask.run(): ArrayList<MultiUserDBModel>? = runJobTask(this)
