/*
 * Fetches every playlist category, including the user's own, from the view model's repository and
 * posts that list to privateListLiveData in one suspend step.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import java.util.ArrayList

class AllStreamCategoriesLoader(private val viewModel: StreamCatViewModel) {
    suspend fun load() {
        val result = viewModel.repository.getCategoriesFor(
            "playlist_category",
            "all_with_user_id",
            true
        )
        viewModel.privateListLiveData.postValue(result as ArrayList<CategoryModel>)
    }
}
