package app.work

import androidx.work.CoroutineWorker

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block invoked with a CoroutineScope, which invoke itself never reads.
 */
class SuspendWorkerTask(
    val jobFuture: JobFuture,
    val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        jobFuture.future.set(foregroundInfo())
    }

    // No foreground info is provided, so this always fails.
    private fun foregroundInfo(): Any = throw IllegalStateException("Not implemented")
}
