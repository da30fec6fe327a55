/*
 * Loads the streams of one category and posts the resulting state to categoriesLiveData. The view
 * model's repository is cast to StreamRepositoryImpl, an alias of StreamRepository2, so any other
 * repository type throws ClassCastException before loading starts. LoadCategoryStreamsTask then
 * runs under that repository's coroutine context, with the category id and refresh flag passed
 * through unchanged.
 */
package app.viewmodel.jobs

import database.LoadCategoryStreamsTask
import app.database.tasks.StreamRepository2 as StreamRepositoryImpl
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadStreamCatJob(
    private val viewModel: StreamCatViewModel,
    private val categoryId: String,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: StreamCatViewModel, categoryId: String, refresh: Boolean, continuation: Continuation<*>?) : this(viewModel, categoryId, refresh)

    override suspend fun invoke(scope: CoroutineScope) = loadStreams()

    suspend fun loadStreams() {
        val repository = viewModel.repository as StreamRepositoryImpl
        val state = withContext(
            repository.coroutineScope.coroutineContext,
            LoadCategoryStreamsTask(repository, categoryId, refresh)
        )
        viewModel.categoriesLiveData.postValue(state)
    }
}
