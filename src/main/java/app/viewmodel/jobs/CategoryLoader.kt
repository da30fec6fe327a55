package app.viewmodel.jobs

import app.database.tasks.deletePlaylistCategoryTask
import com.velbevel.devplayer.viewmodels.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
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
        // repository's stream read under its shrunk name); nothing is posted here. It runs in the
        // caller's coroutine: CategoryActionTask launches it from the delete dialog on the main
        // thread (the view model's scope runs it at once), so the delete is done before the task
        // posts the reload that follows the launch.
        deletePlaylistCategoryTask(viewModel.repository, id)
    }
}
