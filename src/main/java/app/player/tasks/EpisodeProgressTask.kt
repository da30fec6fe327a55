package app.player.tasks

import app.database.tasks.UpdateEpisodeWatchTimeJob
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Stores the watch position of an episode.
 */
internal class EpisodeProgressTask(
    private val playerViewModel: PlayerViewModel,
    private val episodeId: Int?,
    private val positionMs: Long,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch: the trailing continuation is the launcher's and is not kept. */
    constructor(playerViewModel: PlayerViewModel, episodeId: Int?, positionMs: Long, continuation: kotlin.coroutines.Continuation<*>?) : this(playerViewModel, episodeId, positionMs)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * There is no threshold or null check here. episodeId goes to the update job as given, and no
     * completion is posted.
     */
    suspend fun run() {
        val repository = playerViewModel.repository
        withContext(repository.getCoroutineScope().coroutineContext) {
            UpdateEpisodeWatchTimeJob(repository, episodeId, positionMs).invoke()
        }
    }
}
