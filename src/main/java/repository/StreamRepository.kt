package repository

import kotlin.coroutines.CoroutineContext
import source.StreamSource

/**
 * A stream source that can be searched: AppUtils.queryStreams runs [search] on the repository's
 * IO dispatcher.
 */
interface StreamRepository : StreamSource {
    val dispatchers: Dispatchers

    suspend fun search(query: String, type: String): Any?

    /** The dispatchers the repository runs its work on. */
    interface Dispatchers {
        val io: CoroutineContext
    }
}
