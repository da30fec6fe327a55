package app.viewmodel.jobs

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.CategoryViewModel
import java.util.ArrayList

class CategoryListLoader(
    private val viewModel: CategoryViewModel,
    private val id: String,
    private val caseSensitive: Boolean,
) {
    suspend fun load() {
        val categories =
            viewModel.repository.getCategoriesByType(
                id,
                null,
                caseSensitive
            ) as ArrayList<CategoryModel>?
        viewModel.categories = categories ?: arrayListOf()
        viewModel.liveData.postValue(categories)
    }
}
