/*
 * Loads a cast person's images by id and publishes them through the view model's LiveData, raising
 * the loading flag before the request and lowering it on both Success and Failure. Because the
 * class is a suspend (CoroutineScope) -> Unit, an instance can be passed straight to launch as its
 * block, and invoke simply delegates to load.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import app.network.Failure
import app.network.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CastPersonLoader(
    private val viewModel: MovieSeriesViewModel,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: MovieSeriesViewModel, id: Int, continuation: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.loadingLiveData.postValue(true)
        when (val responseBody = viewModel.repository.getCastPersonImages(id)) {
            is Success -> {
                viewModel.loadingLiveData.postValue(false)
                // The cast throws ClassCastException if the Success payload is not a
                // TMDBCastPersonResponse.
                viewModel.castPersonLiveData.postValue(responseBody.data as TMDBCastPersonResponse)
            }

            is Failure -> {
                viewModel.loadingLiveData.postValue(false)
                // On Failure, observers receive null instead of a person, and only after loading
                // has already gone back to false.
                viewModel.castPersonLiveData.postValue(null)
            }

            else -> {}
        }
    }
}
