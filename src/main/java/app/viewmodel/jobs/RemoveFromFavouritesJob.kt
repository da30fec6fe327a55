package app.viewmodel.jobs

import app.database.tasks.StreamLookupCoroutine
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Remove a stream record from the favourite / playlist list on the repository's
 * coroutine context, then show a localized message via [StreamCatViewModel.toastMaker].
 */
suspend fun removeFromFavouritesJob(streamData: StreamDataModel?, viewModel: StreamCatViewModel, listType: String) {
    // With null input nothing happens, and no message is shown.
    if (streamData != null) {
        viewModel.repository.coroutineScope.coroutineContext.let { dispositionContext ->
            withContext(dispositionContext) {
                // The returned value is not checked here.
                StreamLookupCoroutine(streamData, viewModel.repository, listType)
            }
        }
        // The success message is shown whenever the call returns. Any list type other than
        // "playlist" gets the favourites text.
        viewModel.toastMaker.showSuccess(
            if (listType == "playlist") R.string.remove_from_playlist else R.string.remove_from_fav)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class RemoveFromFavouritesJob(private val streamData: StreamDataModel?, private val viewModel: StreamCatViewModel, private val listType: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeFromFavouritesJob(streamData, viewModel, listType)
}
