/*
 * Extension functions that give ResponseHandler one path for requests. Each task-typed executeOnIo
 * overload wraps its task's call in a lambda and hands it to the generic executeOnIo. That one
 * switches to localStore's dispatcher and runs the lambda inside GuardedFetch. The tmdbDao
 * property only renames StreamRepository's playerSettings.
 */
package app.database.tasks

import app.dialogs.PlayerSettings
import app.network.ApiResult
import ce.v0_2
import kotlinx.coroutines.withContext

/**
 * How the repositories run one API request: on the local store's dispatcher, through GuardedFetch
 * (Response -> ApiResult via ResponseHandler.toApiResult, exceptions -> Failure).
 */
fun ResponseHandler.parseResponse(response: v0_2): ApiResult = ResponseHandler.toApiResult(this, response)

/**
 * The cast to v0_2 sits inside the block given to GuardedFetch, so a call that returns another
 * type fails when GuardedFetch runs the block, not in the caller.
 */
suspend fun ResponseHandler.executeOnIo(call: suspend () -> Any?): ApiResult =
    withContext(localStore.dispatcher) {
        // Inside withContext, this is the coroutine scope, so the handler has to be named with the
        // label.
        GuardedFetch({ call() as v0_2 }, this@executeOnIo).invoke() as ApiResult
    }

/** StreamRepository's loaders read the API factory under this name. */
val StreamRepository.tmdbDao: PlayerSettings get() = playerSettings

/**
 * Taking the task object and deferring its call into a lambda makes the task run on the dispatcher
 * rather than on the caller's thread.
 */
suspend fun ResponseHandler.executeOnIo(task: LoadSimpleDataTable): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: LoadShortEpg): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: LoadMovieImages): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: LoadMovieCredits): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: LoadLocalizedData): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: LoadTvCredits): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: LoadLocalizedDetails): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: LoadAccountData): ApiResult = executeOnIo { task() }
suspend fun ResponseHandler.executeOnIo(task: AccountInfoSuspend): ApiResult = executeOnIo { task.invoke() }
suspend fun ResponseHandler.executeOnIo(task: SeriesInfoSuspend): ApiResult = executeOnIo { task.invoke() }
suspend fun ResponseHandler.executeOnIo(task: VodInfoSuspend): ApiResult = executeOnIo { task.invoke() }
suspend fun ResponseHandler.executeOnIo(task: SeriesListSuspend): ApiResult = executeOnIo { task.invoke() }
