/*
 * Builds the category list for a stream type, appends a catch-all entry and marks locked
 * categories before posting to categoriesLiveData. The first repository query supplies the
 * categories. A second query by type supplies ids, and each match sets locked on the entry with
 * that id.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StreamCategoriesLoader(
    private val viewModel: StreamCatViewModel,
    private val type: String,
    private val key: String,
    private val includeUser: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: StreamCatViewModel, type: String, key: String, includeUser: Boolean, continuation: Continuation<*>?) : this(viewModel, type, key, includeUser)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Held on the instance, so running load again replaces the list rather than adding to it.
     */
    private var categories: ArrayList<CategoryModel> = ArrayList()

    suspend fun load() {
        categories =
            viewModel.repository.getCategoriesFor(type, key, includeUser) as ArrayList<CategoryModel>

        // The extra entry is only added to a non-empty result, so an empty query is posted as an
        // empty list.
        if (categories.isNotEmpty()) {
            categories.add(CategoryModel().apply {
                categoryName = "UnCategories"
                categoryId = "-2"
            })
        }
        if (categories.isEmpty()) {
            viewModel.categoriesLiveData.postValue(categories)
        } else {
            val queryCategories =
                viewModel.repository.queryCategories(type, null, false) as ArrayList<CategoryModel>?
            // Categories that also appear in this second query are marked as locked
            if (queryCategories != null && queryCategories.isNotEmpty()) {
                // Every pair is compared. For example, 3 locked ids against 10 categories make 30
                // id checks, and a repeated id just sets locked again.
                queryCategories.forEach { queryCategory ->
                    categories.forEach { category ->
                        if (queryCategory.categoryId == category.categoryId) {
                            category.locked = true
                        }
                    }
                }
            }
            viewModel.categoriesLiveData.postValue(categories)
        }
    }
}
