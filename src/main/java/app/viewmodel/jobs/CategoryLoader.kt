package app.viewmodel.jobs

import app.database.tasks.deletePlaylistCategoryTask
import com.velbevel.devplayer.viewmodels.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CategoryLoader(
    private val viewModel: CategoryViewModel,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: CategoryViewModel, id: String, continuation: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Deletes the playlist id and its streams (the task CategoryClearer runs; deleteStreams is the
        // repository's stream read under its shrunk name); nothing is posted, so observers get no result.
        withContext(viewModel.repository.coroutineScope.dispatcher) {
            deletePlaylistCategoryTask(viewModel.repository, id)
        }
    }
}
