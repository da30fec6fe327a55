package app.player.tasks

import app.database.tasks.QueryByNameJob
import app.database.tasks.UpdateStreamWatchTimeJob
import app.util.AppUtils
import prefs.AppPrefs
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Update the persisted watch time for a stream when it is already stored,
 * otherwise store it as a new stream. Skipped when isPlaying is set or when
 * there is not enough watch time to record.
 */
internal class SaveWatchTimeTask(
    private val isPlaying: Boolean,
    private val watchTimeMs: Long,
    private val streamData: StreamDataModel?,
    private val playerViewModel: PlayerViewModel,
    private val isAddFavourite: Boolean,
) {
    suspend fun run() {
        // Each exit posts watchTimeSaved with isAddFavourite exactly once, so observers get one
        // signal per run.
        if (isPlaying || watchTimeMs <= 100 || streamData == null) {
            playerViewModel.watchTimeSaved.postValue(isAddFavourite)
            return
        }

        // These flags are changed only when a save is actually attempted.
        AppPrefs.playing = true
        AppUtils.movieCategoryCache = null

        val repository = playerViewModel.repository
        val exists = withContext(repository.getCoroutineScope().coroutineContext) {
            QueryByNameJob(
                repository,
                streamData.getStreamId(),
                streamData.getStreamType(),
            ).invoke()
        }
        // Existence is checked by stream id and type, but the update is keyed by stream id alone.
        if (exists) {
            withContext(repository.getCoroutineScope().coroutineContext) {
                UpdateStreamWatchTimeJob(
                    repository,
                    streamData.getStreamId(),
                    watchTimeMs,
                ).invoke()
            }
        } else {
            // A new stream stores its watch time as a string, so 4500 ms is stored as "4500".
            streamData.setWatchTime(watchTimeMs.toString())
            repository.saveStream(streamData)
        }

        playerViewModel.watchTimeSaved.postValue(isAddFavourite)
    }
}
