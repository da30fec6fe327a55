package app.player.tasks

import app.database.tasks.LiveStreamLookup
import app.database.tasks.CategoryLockCheck
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.players.exo.ExoPlayerActivity
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext

/**
 * Look up the live stream by id, verify its category is not locked, set the
 * playback globals (ExoPlayerActivity.streamData/category), and load the
 * live streams of that category.
 */
internal class LiveChannelLoader(
    private val playerViewModel: PlayerViewModel,
    private val streamId: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch: the trailing continuation is the launcher's and is not kept. */
    constructor(playerViewModel: PlayerViewModel, streamId: String?, continuation: kotlin.coroutines.Continuation<*>?) : this(playerViewModel, streamId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val repository = playerViewModel.repository
        // The lookup runs on the repository scope's context, and load() suspends until it returns.
        val streamData = withContext(repository.getCoroutineScope().coroutineContext) {
            LiveStreamLookup(repository, streamId).invoke()
        }
        // A missing stream and a null or empty category id both end with the same "no channel
        // found" toast, and nothing further happens.
        if (streamData == null) {
            playerViewModel.toastMessage.postValue(R.string.no_channel_found)
            return
        }
        val categoryId = streamData.getCategoryId()
        if (categoryId == null || categoryId.length == 0) {
            playerViewModel.toastMessage.postValue(R.string.no_channel_found)
            return
        }

        // The lock check is keyed by stream type and category id. A true result stops before any
        // playback global is written.
        val locked = withContext(repository.getCoroutineScope().coroutineContext) {
            CategoryLockCheck(repository, streamData.getStreamType(), streamData.getCategoryId()).invoke()
        }
        if (locked) {
            playerViewModel.toastMessage.postValue(R.string.channel_locked)
            return
        }

        // The globals are set only after both checks pass, so a failed or locked lookup leaves the
        // previous stream and category in place.
        ExoPlayerActivity.streamData = streamData
        val category = CategoryModel()
        category.setCategoryId(streamData.getCategoryId())
        ExoPlayerActivity.category = category
        playerViewModel.loadCategoryStreams("live", streamData.getCategoryId(), "live")
    }
}
