package app.viewmodel.jobs

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database.tasks.categoryInsertCoroutine
import kotlinx.coroutines.withContext

/**
 * Stores the category with its hidden flag on the repository dispatcher and gives the caller no
 * feedback.
 */
suspend fun categoryUpdater(
    viewModel: StreamCatViewModel,
    categoryInfo: CategoryModel,
    streamCatIsHidden: Boolean,
) {
    withContext(viewModel.repository.coroutineScope.dispatcher) {
        categoryInsertCoroutine(
            viewModel.repository,
            categoryInfo,
            streamCatIsHidden
        )
    }
}
