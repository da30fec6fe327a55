package app.viewmodel.jobs

import app.database.tasks.StreamRepository2
import app.views.ViewUtils
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadLiveStreams(viewModel: StreamCatViewModel) {
    val repo = viewModel.repository as StreamRepository2
    // Use the in-memory live list when present, otherwise load it
    val filteredLiveData: ArrayList<CategoryModel>? = ViewUtils.liveCache?.takeIf { it.isNotEmpty() }
        ?: withContext(repo.coroutineScope.coroutineContext) {
            repo.fetchLiveStreams("live", null, false)
        }
    viewModel.categoriesLiveData.postValue(filteredLiveData)
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class LiveStreamLoader(private val viewModel: StreamCatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLiveStreams(viewModel)
}
