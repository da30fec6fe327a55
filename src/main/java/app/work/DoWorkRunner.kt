/*
 * Adapts a CoroutineWorker into a suspend lambda: it runs doWork and completes the worker's future
 * with the result, or with any Throwable thrown, including cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker

import kotlinx.coroutines.CoroutineScope

class DoWorkRunner(val worker: CoroutineWorker) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (e: Throwable) {
            worker.future.setException(e)
        }
    }
}
