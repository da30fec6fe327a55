package app.viewmodel.tasks

import app.repository.SearchItemsQuery
import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

class PostSearchResultCoroutine(
    private val model: AppViewModel,
    private val query: String,
    private val type: String,
) {
    suspend fun run() {
        // Runs the search in the repository's context, then posts the result to dataState.
        val result = withContext(model.repository.dialogHelper.data, SearchItemsQuery(query, type))
        model.dataState.postValue(result)
    }
}
