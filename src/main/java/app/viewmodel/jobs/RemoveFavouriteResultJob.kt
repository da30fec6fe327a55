package app.viewmodel.jobs

import app.database.tasks.StreamLookupCoroutine
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Removes a stream from the favourite or playlist list through [viewModel]'s user repository,
 * then shows the matching success or error message based on the list key.
 */
suspend fun removeFavouriteResultJob(streamData: StreamDataModel?, viewModel: MovieSeriesViewModel, listKey: String) {
    // With null input the function returns quietly, with no message.
    if (streamData == null) return
    // The Boolean returned by the lookup chooses between the success and error messages.
    if (viewModel.userRepository.coroutineScope.coroutineContext.let { debugRootContext ->
            withContext(debugRootContext) {
                StreamLookupCoroutine(streamData, viewModel.userRepository, listKey)
            }
        }) {
        // Any key other than "playlist" falls through to the favourites strings, on both the
        // success and error paths.
        if (listKey == "playlist") {
            viewModel.toast.showSuccess(R.string.remove_from_playlist)
        } else {
            viewModel.toast.showSuccess(R.string.remove_from_fav)
        }
    } else {
        if (listKey == "playlist") {
            viewModel.toast.showError(R.string.error_add_playlist_data)
        } else {
            viewModel.toast.showError(R.string.error_on_remove_tofav)
        }
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class RemoveFavouriteResultJob(private val streamData: StreamDataModel?, private val viewModel: MovieSeriesViewModel, private val listKey: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeFavouriteResultJob(streamData, viewModel, listKey)
}
