package app.database.tasks

import ce.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ResponseHandler.safeApiCall runs on the local store's dispatcher: the request, its
 * Response mapped to an ApiResult, a throw mapped to a Failure (GuardedFetch).
 */
class ApiCallCoroutine(
    private val call: suspend () -> Any?,
    private val handler: ResponseHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        GuardedFetch({ call() as v0_2 }, handler).invoke()
}
