package app.player.tasks

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The end of a stream played through (PlaybackLoader, the stream path): its saved watch position
 * goes back to the start, so the next play does not offer to resume at the end. [category] is the
 * player's stream type as PlaybackLoader hands it on.
 */
class CategoryPicker(
    private val viewModel: PlayerViewModel,
    private val streamId: String?,
    private val category: String?,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java caller launches: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: PlayerViewModel, streamId: String?, category: String?, continuation: Continuation<*>?) :
        this(viewModel, streamId, category)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        withContext(repository.getCoroutineScope().coroutineContext) {
            UpdateStreamWatchTimeJob(repository, streamId, 0L).invoke()
        }
    }
}
