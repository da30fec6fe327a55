/*
 * Writes a category and its hidden flag through the repository's categoryInsertCoroutine, running
 * the write on the repository scope's dispatcher. CategoryUpdater holds the same three arguments
 * so a launcher can start the work as a suspend function of a scope.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.categoryInsertCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun categoryUpdater(
    viewModel: StreamCatViewModel,
    categoryInfo: CategoryModel,
    streamCatIsHidden: Boolean,
) {
    // The caller stays suspended until the write finishes and then resumes in its own context.
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        categoryInsertCoroutine(
            viewModel.repository,
            categoryInfo,
            streamCatIsHidden
        )
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class CategoryUpdater(private val viewModel: StreamCatViewModel, private val categoryInfo: CategoryModel, private val streamCatIsHidden: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = categoryUpdater(viewModel, categoryInfo, streamCatIsHidden)
}
