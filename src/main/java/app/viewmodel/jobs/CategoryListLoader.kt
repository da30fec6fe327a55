/*
 * Reads the categories of the given type from the repository, caches them on the view model and
 * publishes them through liveData. It also runs directly as a coroutine body.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.CategoryViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CategoryListLoader(
    private val viewModel: CategoryViewModel,
    private val id: String,
    private val caseSensitive: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: CategoryViewModel, id: String, caseSensitive: Boolean, continuation: Continuation<*>?) : this(viewModel, id, caseSensitive)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The nullable cast lets a null result through but throws if the repository returns a list
        // that is not an ArrayList.
        val categories =
            viewModel.repository.getCategoriesByType(
                id,
                null,
                caseSensitive
            ) as ArrayList<CategoryModel>?
        viewModel.categories = categories ?: arrayListOf<CategoryModel>()
        viewModel.liveData.postValue(categories)
    }
}
