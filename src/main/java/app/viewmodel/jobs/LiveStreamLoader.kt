package app.viewmodel.jobs

import app.database.tasks.StreamRepository2
import app.views.ViewUtils
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext

suspend fun loadLiveStreams(viewModel: StreamCatViewModel) {
    val repo = viewModel.repository as StreamRepository2
    // Use the in-memory live list when present, otherwise load it
    val filteredLiveData: ArrayList<StreamDataModel>? = ViewUtils.liveCache?.takeIf { it.isNotEmpty() }
        ?: withContext(repo.coroutineScope.coroutineContext) {
            repo.fetchLiveStreams("live", null, false)
        }
    viewModel.categoriesLiveData.postValue(filteredLiveData)
}
