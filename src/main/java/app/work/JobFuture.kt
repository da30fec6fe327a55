package app.work

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

/**
 * A future tied to a coroutine job (WorkManager's JobListenableFuture): the job's work completes
 * [future] with its result.
 */
class JobFuture(val job: Job) {
    val future: SettableFuture<Any?> = SettableFuture.create()
}
