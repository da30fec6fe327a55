/*
 * Looks up a series by id on the repository's dialogHelper.data context and posts it to dataState.
 * The search task posts to that same property, so observers of dataState can receive either kind
 * of result.
 */
package app.viewmodel.tasks

import app.repository.GetSeriesQuery
import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

class PostSeriesLookupCoroutine(
    private val model: AppViewModel,
    private val seriesId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun run() {
        val result = withContext(model.repository.dialogHelper.data, GetSeriesQuery(model.repository, seriesId))
        model.dataState.postValue(result)
    }

    /** The form the screens build and launch (k_2.N), with the completion they pass (unused). */
    constructor(model: AppViewModel, seriesId: String, continuation: kotlin.coroutines.Continuation<*>?) : this(model, seriesId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
