/*
 * Records watch data for a stream once more than 100 ms has been watched, signalling completion
 * through watchTimeSaved with isAddFavourite on every way out. A lookup by stream id and type
 * decides the path: an unknown stream is saved at once, while a known one first runs a row count
 * for its id under the "live" type and is then saved as well.
 */
package app.player.tasks

import app.database.tasks.CountRowsJob
import app.database.tasks.QueryByNameJob
import prefs.AppPrefs
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Records a live watch session: when the stream is already stored, its "live"
 * entry is handled first; the stream is then saved and completion is signalled.
 */
internal class MovieWatchTimeTask(
    private val totalWatchedTime: Long,
    private val streamData: StreamDataModel?,
    private val playerViewModel: PlayerViewModel,
    private val isAddFavourite: Boolean,
) {
    suspend fun run() {
        // Both a short session (100 ms or less) and a null stream skip all writes and the
        // preference flag.
        if (totalWatchedTime <= 100 || streamData == null) {
            playerViewModel.watchTimeSaved.postValue(isAddFavourite)
            return
        }

        AppPrefs.tagEnabled = true

        val repository = playerViewModel.repository
        val exists = withContext(repository.getCoroutineScope().coroutineContext) {
            QueryByNameJob(
                repository,
                streamData.getStreamId(),
                streamData.getStreamType(),
            ).invoke()
        }
        // Both branches end in saveStream; they differ only in whether the count job runs first.
        if (!exists) {
            repository.saveStream(streamData)
            playerViewModel.watchTimeSaved.postValue(isAddFavourite)
            return
        }

        withContext(repository.getCoroutineScope().coroutineContext) {
            CountRowsJob(repository, streamData.getStreamId(), "live").invoke()
        }
        repository.saveStream(streamData)

        playerViewModel.watchTimeSaved.postValue(isAddFavourite)
    }
}
