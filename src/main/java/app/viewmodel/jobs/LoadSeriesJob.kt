/*
 * Looks up series by keyword and publishes the result to the view model's pagingLiveData.
 * GetByKeyJob runs with the user repository's own coroutine context, so the lookup uses that
 * scope's dispatcher and Job rather than the caller's.
 */
package app.viewmodel.jobs

import app.database.tasks.GetByKeyJob
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadSeriesJob(
    private val viewModel: MovieSeriesViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: MovieSeriesViewModel, keyword: String, continuation: Continuation<*>?) : this(viewModel, keyword)

    override suspend fun invoke(scope: CoroutineScope) = loadSeries()

    suspend fun loadSeries() {
        val liveData = viewModel.pagingLiveData
        val result = withContext(
            viewModel.userRepository.coroutineScope.coroutineContext,
            GetByKeyJob(viewModel.userRepository, keyword)
        )
        // postValue hands the result to the main thread, so rapid calls may leave observers seeing
        // only the latest value.
        liveData.postValue(result)
    }
}
