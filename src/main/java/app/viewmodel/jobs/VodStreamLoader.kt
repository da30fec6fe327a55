/*
 * Fills filterLiveData with a movie list. The list comes from the movieCache items when they are
 * non-empty, otherwise from fetchBackdropStreams, and otherwise from the stored "movie" and
 * "series" lists. A non-empty result from the last two sources is written back to the cache, so
 * later calls return early from it.
 */
package app.viewmodel.jobs

import app.database.tasks.StreamRepository2
import app.ui.PlayerSettings
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext

suspend fun loadVodStreams(viewModel: StreamCatViewModel) {
    val repo = viewModel.repository as StreamRepository2
    // Serve the cached list if there is one
    val cached = PlayerSettings.movieCache()?.items
    if (cached != null && cached.isNotEmpty()) {
        viewModel.filterLiveData.postValue(cached)
        return
    }

    val remote = withContext(repo.coroutineScope.coroutineContext) {
        repo.fetchBackdropStreams("0", "backdrop", "all", "")
    }
    // A null or empty remote result falls through to the stored lists instead of being cached.
    if (!remote.isNullOrEmpty()) {
        PlayerSettings.movieCache()?.items = remote
        viewModel.filterLiveData.postValue(remote)
        return
    }

    // Fall back to the stored movies and series
    val local = arrayListOf<StreamDataModel>()
    (repo.deleteStreams("movie") as ArrayList<StreamDataModel>).takeIf { it.isNotEmpty() }?.let(local::addAll)
    (repo.deleteStreams("series") as ArrayList<StreamDataModel>).takeIf { it.isNotEmpty() }?.let(local::addAll)
    if (local.isNotEmpty()) {
        PlayerSettings.movieCache()?.items = local
    }
    // This is posted even when empty, so observers still get a result when every source is empty.
    viewModel.filterLiveData.postValue(local)
}
