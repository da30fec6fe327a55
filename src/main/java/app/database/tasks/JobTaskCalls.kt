package app.database.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * How the view-model jobs (app.viewmodel.jobs) run the continuation-style tasks here: the task is
 * built with no completion and run as a coroutine body in the caller's coroutine, the way
 * BuildersKt.withContext runs it for the Java callers. The call form of each task stands in its
 * own file (<Task>Call.kt), so a task that does not build takes only its own jobs with it.
 */

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runJobTask(task: Any): T =
    coroutineScope { (task as suspend CoroutineScope.() -> T).invoke(this) }

/** A task as the block withContext takes. */
@Suppress("UNCHECKED_CAST")
internal fun asJobBlock(task: Any): suspend CoroutineScope.() -> Any? = task as suspend CoroutineScope.() -> Any?
