package app.viewmodel.tasks

import app.repository.GetSeriesQuery
import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

class PostSeriesLookupCoroutine(
    private val model: AppViewModel,
    private val seriesId: String,
) {
    suspend fun run() {
        // Series results share dataState with search results, so the last one posted wins.
        val result = withContext(model.repository.dialogHelper.data, GetSeriesQuery(model.repository, seriesId))
        model.dataState.postValue(result)
    }
}
