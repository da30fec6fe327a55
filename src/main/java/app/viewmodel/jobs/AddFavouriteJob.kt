/*
 * Adds one stream to the "favourite" list as a coroutine body. invoke forwards to addFavourite,
 * which wraps the stream in a single-element list and hands it to the user repository with the
 * false flag. It then shows the add-to-favourites toast. A null stream does nothing and shows no
 * toast.
 */
package app.viewmodel.jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AddFavouriteJob(
    private val stream: StreamDataModel?,
    private val viewModel: MovieSeriesViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(stream: StreamDataModel?, viewModel: MovieSeriesViewModel, continuation: Continuation<*>?) : this(stream, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = addFavourite()

    suspend fun addFavourite() {
        stream?.let {
            val list = mutableListOf(it)
            viewModel.userRepository.replaceStreams(list, "favourite", false)
            viewModel.toast.showInfoToast(R.string.add_to_fav)
        }
    }
}
