/*
 * Wraps the continuation-style jobs of app.database.tasks so that Kotlin coroutines can call them.
 * Each wrapper builds its job with a null completion and runs it through runJob. runJob casts the
 * job to a suspend lambda on CoroutineScope and invokes it inside a fresh coroutineScope. The
 * JobCall forms return the job unrun, to be run by a later invoke(); the suspend forms run it at
 * once.
 */
package app.player.tasks

import android.content.pm.PackageManager
import app.database.tasks.StreamRepository2
import app.dialogs.DatabaseHolder
import app.dialogs.DialogHelper
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The call forms the player tasks use for the continuation-style database jobs of
 * app.database.tasks: each builds the job with no completion and runs it as a coroutine body in
 * the caller's coroutine (inside the task's withContext), the way BuildersKt.withContext runs it
 * for Java callers. `Job(args).invoke()` gives a JobCall; a bare `Job(args)` inside withContext is
 * the job's result.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun <T> runJob(job: Any): T = coroutineScope { (job as suspend CoroutineScope.() -> T).invoke(this) }

/** A database job, run when invoked. */
internal class JobCall<T>(private val job: Any) {
    /**
     * Suspends until the job, and any coroutines it starts inside that coroutineScope, finish.
     * Each invoke runs the same job object again.
     */
    suspend operator fun invoke(): T = runJob(job)
}

/** The repository's task runner (the field Kotlin reads as coroutineScope). */
internal fun StreamRepository2.getCoroutineScope(): DialogHelper = coroutineScope

/**
 * The Boolean result type comes from the unchecked cast in runJob; it is not checked when the
 * JobCall is built.
 */
internal fun QueryByNameJob(repository: StreamRepository2, name: String?, type: String?) =
    JobCall<Boolean>(app.database.tasks.QueryByNameJob(repository, name, type, null))

internal fun CountRowsJob(repository: StreamRepository2, name: String?, type: String?) =
    JobCall<Any?>(app.database.tasks.CountRowsJob(repository, name, type, null))

/**
 * CategoryPicker passes watchTime 0L here, which resets a played-through stream's saved position
 * to the start.
 */
internal fun UpdateStreamWatchTimeJob(repository: StreamRepository2, streamId: String?, watchTime: Long) =
    JobCall<Any?>(app.database.tasks.UpdateStreamWatchTimeJob(repository, streamId, watchTime, null))

internal fun GetByIdJob(repository: StreamRepository2, episodeId: Int?) =
    JobCall<Boolean>(app.database.tasks.GetByIdJob(repository, episodeId, null))

/**
 * Takes a nullable episode id and the watch time as a Long, in the same form as the stream
 * variant.
 */
internal fun UpdateEpisodeWatchTimeJob(repository: StreamRepository2, episodeId: Int?, watchTime: Long) =
    JobCall<Any?>(app.database.tasks.UpdateEpisodeWatchTimeJob(repository, episodeId, watchTime, null))

internal fun SeriesPriviRixInsert(repository: StreamRepository2, episode: EpisodeSeasonModel) =
    JobCall<Any?>(app.database.tasks.SeriesPriviRixInsert(repository, episode, null))

internal fun UpdateRecentEpisodeJob(repository: StreamRepository2, episodeId: Int, season: Int, seriesId: String?) =
    JobCall<Any?>(app.database.tasks.UpdateRecentEpisodeJob(repository, episodeId, season, seriesId, null))

/**
 * The result is typed StreamDataModel?, so callers must allow for no stream being returned.
 */
internal fun LiveStreamLookup(repository: StreamRepository2, channelNumber: String?) =
    JobCall<StreamDataModel?>(app.database.tasks.LiveStreamLookup(repository, channelNumber, null))

internal fun CategoryLockCheck(repository: StreamRepository2, streamType: String?, categoryId: String?) =
    JobCall<Boolean>(app.database.tasks.CategoryLockCheck(repository, streamType, categoryId, null))

/**
 * Runs the job immediately. LoadEpgListingsTask calls it only after posting the listings, passing
 * the same list it got from EpgListingsQuery.
 */
internal suspend fun EpgListingLoader(
    repository: StreamRepository2,
    isLiveTV: Boolean,
    listing: ArrayList<*>?,
    onProgram: ProgramInfoPublisher,
): Any? = runJob(app.database.tasks.EpgListingLoader(repository, isLiveTV, listing, onProgram, null))

/**
 * Returns Any?; LoadEpgListingsTask casts the result to ArrayList<EpgListing>? before posting it.
 */
internal suspend fun EpgListingsQuery(repository: StreamRepository2, limit: Int, stream: StreamDataModel): Any? =
    runJob(app.database.tasks.EpgListingsQuery(repository, limit, stream, null))

internal suspend fun FetchCoroutine(holder: DatabaseHolder, url: String): Boolean =
    runJob(app.database.tasks.FetchCoroutine(holder, url, null))

internal suspend fun SaveCoroutine(holder: DatabaseHolder, name: String?, url: String): Any? =
    runJob(app.database.tasks.SaveCoroutine(holder, name, url, null))

/**
 * The list's element type is left open here.
 */
internal suspend fun EpgCountJob(holder: DatabaseHolder): ArrayList<*>? =
    runJob(app.database.tasks.EpgCountJob(holder, null))

internal suspend fun DeleteExternalPlayerJob(holder: DatabaseHolder, url: String): Any? =
    runJob(app.database.tasks.DeleteExternalPlayerJob(holder, url, null))

internal suspend fun ExternalPlayerLoadJob(packageManager: PackageManager): ArrayList<*>? =
    runJob(app.database.tasks.ExternalPlayerLoadJob(packageManager, null))
