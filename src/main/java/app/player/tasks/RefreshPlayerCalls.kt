package app.player.tasks

import app.database.tasks.StreamRepository
import app.ui.ProfileActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * RefreshPlayerTask's call form for the continuation-style app.database.tasks.ActionCoroutine: the
 * job is built with no completion and run as a coroutine body in the caller's coroutine (inside
 * the task's withContext). The callback it hands on is the answer for the player's view model
 * (app.epg.ActionCallback mode 2), which reports the parser's lines as an app.ui.ProfileActions.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal suspend fun ActionCoroutine(repository: StreamRepository, url: String, callback: Any): Any? {
    val job = app.database.tasks.ActionCoroutine(repository, url, callback as ProfileActions, null)
    return coroutineScope { (job as suspend CoroutineScope.() -> Any?).invoke(this) }
}
