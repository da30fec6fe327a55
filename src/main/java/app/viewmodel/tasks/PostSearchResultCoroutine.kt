/*
 * Runs a search for the query and type on the repository's dialogHelper.data context and posts the
 * result to dataState. Because postValue delivers only the latest pending value, a quick second
 * search can replace a first result that was not yet delivered.
 */
package app.viewmodel.tasks

import app.repository.SearchItemsQuery
import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

class PostSearchResultCoroutine(
    private val model: AppViewModel,
    private val query: String,
    private val type: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun run() {
        val result = withContext(model.repository.dialogHelper.data, SearchItemsQuery(query, type))
        model.dataState.postValue(result)
    }

    /** The form the screens build and launch (k_2.N), with the completion they pass (unused). */
    constructor(model: AppViewModel, query: String, type: String, continuation: kotlin.coroutines.Continuation<*>?) : this(model, query, type)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
