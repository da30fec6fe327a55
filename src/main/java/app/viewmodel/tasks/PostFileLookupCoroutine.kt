/*
 * Looks up one file by id through the repository, on the context from dialogHelper.data, and posts
 * the result to loadState. Because the class implements the suspend CoroutineScope function type,
 * an instance can be launched directly; invoke just calls run.
 */
package app.viewmodel.tasks

import app.repository.GetFileQuery
import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

class PostFileLookupCoroutine(
    private val model: AppViewModel,
    private val fileId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun run() {
        val result = withContext(model.repository.dialogHelper.data, GetFileQuery(model.repository, fileId))
        model.loadState.postValue(result)
    }

    /** The form the screens build and launch (k_2.N), with the completion they pass (unused). */
    constructor(model: AppViewModel, fileId: String, continuation: kotlin.coroutines.Continuation<*>?) : this(model, fileId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
