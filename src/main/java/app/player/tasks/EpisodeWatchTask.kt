/*
 * Saves the watch time of a series episode and then keeps the series' recent-episode record in
 * step, posting isAddFavourite to watchTimeSaved on every way out. Each database job runs under
 * withContext on the repository scope's coroutine context, so run suspends until a job finishes
 * before it picks the next branch. An episode already stored by id gets its watch time updated;
 * otherwise the model is inserted with the watch time copied in. The stream is then stamped with
 * episode and season numbers and either updated or saved whole.
 */
package app.player.tasks

import app.database.tasks.GetByIdJob
import app.database.tasks.QueryByNameJob
import app.database.tasks.SeriesPriviRixInsert
import app.database.tasks.UpdateEpisodeWatchTimeJob
import app.database.tasks.UpdateRecentEpisodeJob
import prefs.AppPrefs
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Update the persisted watch time for a series episode, and keep the
 * "recent watch" series entry in sync; then signal completion.
 */
internal class EpisodeWatchTask(
    private val isPlaying: Boolean,
    private val watchTimeMs: Long,
    private val episode: EpisodeSeasonModel?,
    private val playerViewModel: PlayerViewModel,
    private val isAddFavourite: Boolean,
    private val streamData: StreamDataModel?,
) {
    suspend fun run() {
        val repository = playerViewModel.repository
        val episodeSeasonModel = episode
        // No write happens while isPlaying is set or for 100 ms or less: a watchTimeMs of 100
        // returns here, while 101 goes on.
        if (isPlaying || watchTimeMs <= 100) {
            playerViewModel.watchTimeSaved.postValue(isAddFavourite)
            return
        }

        // This flag is set only past the guard above, even when the episode turns out to be null.
        AppPrefs.seriesWatchUpdated = true
        androidx.leanback.transition.g_2.a = null

        if (episodeSeasonModel == null) {
            playerViewModel.watchTimeSaved.postValue(isAddFavourite)
            return
        }

        val exists = withContext(repository.getCoroutineScope().coroutineContext) {
            GetByIdJob(repository, episodeSeasonModel.getId()).invoke()
        }
        if (exists) {
            withContext(repository.getCoroutineScope().coroutineContext) {
                UpdateEpisodeWatchTimeJob(repository, episodeSeasonModel.getId(), watchTimeMs)
                    .invoke()
            }
        } else {
            // The insert job receives the whole model, so the watch time must be set on it first.
            episodeSeasonModel.setWatchTime(watchTimeMs)
            withContext(repository.getCoroutineScope().coroutineContext) {
                SeriesPriviRixInsert(repository, episodeSeasonModel).invoke()
            }
        }

        val streams = streamData
        if (streams == null) {
            playerViewModel.watchTimeSaved.postValue(isAddFavourite)
            return
        }

        // A null id or season number is written as 0, and the recent-episode update below uses the
        // same fallback.
        streams.setEpisodeId(episodeSeasonModel.getId() ?: 0)
        streams.setSeasonNumber(episodeSeasonModel.getSeasonNumber() ?: 0)
        val seriesExists = withContext(repository.getCoroutineScope().coroutineContext) {
            QueryByNameJob(repository, streams.getSeriesId(), "series").invoke()
        }
        if (seriesExists) {
            withContext(repository.getCoroutineScope().coroutineContext) {
                UpdateRecentEpisodeJob(
                    repository,
                    episodeSeasonModel.getId() ?: 0,
                    episodeSeasonModel.getSeasonNumber() ?: 0,
                    streams.getSeriesId(),
                ).invoke()
            }
        } else {
            // Unlike the other steps, this save is not wrapped in withContext.
            repository.saveStream(streams)
        }

        playerViewModel.watchTimeSaved.postValue(isAddFavourite)
    }
}
