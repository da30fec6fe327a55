/*
 * Stores where a video stopped playing, then reports how playback ended. Every path ends by
 * posting the succeeded flag to playbackState, so observers hear back whether or not anything was
 * stored. Each repository step is a single query or task run through withContext on the context
 * from repository.dialogHelper.data. The saved-record check always comes before any delete, save
 * or update.
 */
package app.viewmodel.tasks

import app.repository.DeleteFileTask
import app.repository.IsFileSavedQuery
import app.repository.SaveWatchTimeTask
import app.repository.UpdateWatchTimeTask
import com.velbevel.devplayer.ndplayer.models.FileModel
import com.velbevel.devplayer.ndplayer.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class PlayerWatchTimeCoroutine(
    private val file: FileModel?,
    private val playerViewModel: PlayerViewModel,
    private val succeeded: Boolean,
    private val type: String?,
    private val resumeFromStart: Boolean,
    private val watchTime: Long?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun run() {
        val repository = playerViewModel.repository
        if (file == null) {
            playerViewModel.playbackState.postValue(succeeded)
            return
        }
        // Only the exact string type_video stores a position; a null type or any other value just
        // reports.
        if (type != "type_video") {
            playerViewModel.playbackState.postValue(succeeded)
            return
        }
        // Restarting from the beginning clears any saved record instead of storing a position.
        if (resumeFromStart) {
            val saved = withContext(repository.dialogHelper.data, IsFileSavedQuery(repository, file.id))
            if (saved) {
                withContext(repository.dialogHelper.data, DeleteFileTask(repository, file.id))
            }
            playerViewModel.playbackState.postValue(succeeded)
            return
        }
        val saved = withContext(repository.dialogHelper.data, IsFileSavedQuery(repository, file.id))
        // A null watch time counts as 0, so a file with no saved record ends up with
        // file.watchTime = 0.
        val resolvedWatchTime = watchTime ?: 0L
        if (saved) {
            withContext(repository.dialogHelper.data, SaveWatchTimeTask(repository, file.id, resolvedWatchTime.toInt()))
            playerViewModel.playbackState.postValue(succeeded)
            return
        }
        // This changes the FileModel that was passed in, so the caller's object also holds the new
        // position.
        file.watchTime = resolvedWatchTime
        withContext(repository.dialogHelper.data, UpdateWatchTimeTask(repository, file))
        playerViewModel.playbackState.postValue(succeeded)
    }

    /** The form the screens build and launch (k_2.N), with the completion they pass (unused). */
    constructor(file: FileModel?, playerViewModel: PlayerViewModel, succeeded: Boolean, type: String?, resumeFromStart: Boolean, watchTime: Long?, continuation: kotlin.coroutines.Continuation<*>?) : this(file, playerViewModel, succeeded, type, resumeFromStart, watchTime)

    /**
     * This lets an instance be passed wherever a suspend CoroutineScope block is expected, such as
     * launch; the scope itself is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
