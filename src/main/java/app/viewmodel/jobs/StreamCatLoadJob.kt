package app.viewmodel.jobs

import app.database.tasks.PriviRixQuery
import app.database.tasks.loadStreamsBlock
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Main stream-category load: dispatches the special -4 and "favourite" (-3)
 * categories and the normal category path, stores the result list on the
 * view model and posts null to [StreamCatViewModel.streamsLiveData].
 */
suspend fun streamCatLoadJob(
    viewModel: StreamCatViewModel,
    categoryId: String,
    streamType: String,
    searchText: String,
    sortType: String
) {
    // Each branch suspends on the repository's context until its query returns, and only then is
    // the list stored.
    viewModel.categoryList = when (categoryId) {
        "-4" -> viewModel.repository.coroutineScope.coroutineContext.let { ctx ->
            withContext(ctx) {
                PriviRixQuery(viewModel.repository, streamType, searchText)
            }
        }

        "-3" -> viewModel.repository.coroutineScope.coroutineContext.let { ctx ->
            withContext(ctx) {
                // Unlike the default branch, "favourite" goes where streamType goes, and
                // streamType where sortType goes. sortType is not passed here.
                loadStreamsBlock(viewModel.repository, categoryId, "favourite", streamType, searchText)
            }
        }

        else -> viewModel.repository.coroutineScope.coroutineContext.let { ctx ->
            withContext(ctx) {
                loadStreamsBlock(viewModel.repository, categoryId, streamType, sortType, searchText)
            }
        }
    }
    // Null is posted only after categoryList is set, so observers are expected to read the list
    // from the view model.
    viewModel.streamsLiveData.postValue(null)
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class StreamCatLoadJob(private val viewModel: StreamCatViewModel, private val categoryId: String, private val streamType: String, private val searchText: String, private val sortType: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = streamCatLoadJob(viewModel, categoryId, streamType, searchText, sortType)
}
