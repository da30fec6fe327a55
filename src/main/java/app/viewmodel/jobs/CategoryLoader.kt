package app.viewmodel.jobs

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
        // Deletes the streams for id; nothing is posted, so observers get no result.
        viewModel.repository.deleteStreams(id)
    }
}
