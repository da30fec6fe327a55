/*
 * Builds a backup JSON object from the chosen tables and writes it either to a document the user
 * picked or to the backup folder, then posts success or failure to statusLiveData. The constructor
 * flags decide which export tasks run. Each task runs in turn on the dispatcher taken from the
 * view model's service, and its result is stored under its own key. Multi-user data is requested
 * every time. The status is posted only after all exports finish, and a final log line reports how
 * many top-level keys the object holds.
 */
package app.viewmodel.jobs

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.leanback.transition.g_2
import app.database.tasks.ExportCategoriesTask
import app.database.tasks.ExportExternalPlayersTask
import app.database.tasks.ExportMultiUsersTask
import database.ExportPlaylistCategoriesTask
import database.ExportPlaylistStreamsTask
import database.ExportRecentWatchesTask
import database.ExportSeriesRecentWatchesTask
import app.database.tasks.GetFavouritesTask
import app.database.tasks.SettingsJsonBuilder
import app.dialogs.DialogHelper
import utils.StorageUtils
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BackupWriter(
    private val viewModel: BackUpViewModel,
    private val includeFavorites: Boolean,
    private val includePlaylist: Boolean,
    private val includeRecent: Boolean,
    private val includeExternal: Boolean,
    private val includeParental: Boolean,
    private val includeSettings: Boolean,
    private val fileUri: Uri?
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(viewModel: BackUpViewModel, includeFavorites: Boolean, includePlaylist: Boolean, includeRecent: Boolean, includeExternal: Boolean, includeParental: Boolean, includeSettings: Boolean, fileUri: Uri?, continuation: Continuation<*>?) : this(viewModel, includeFavorites, includePlaylist, includeRecent, includeExternal, includeParental, includeSettings, fileUri)

    override suspend fun invoke(scope: CoroutineScope) = write()

    suspend fun write() {
        val repo = viewModel.service
        val dispatcher = (repo.f as DialogHelper).dispatcher

        val obj = JSONObject()
        // Exported whatever the flags say; org.json's put with a null value removes the key, so a
        // null result leaves "multi_users" out.
        val multiUsers = withContext(dispatcher, ExportMultiUsersTask(repo)) as JSONArray?
        obj.put("multi_users", multiUsers)

        // These locals only carry each task's result to its put and are not read after the section
        // that fills them.
        var favouriteData: JSONArray? = null
        var playlistCategoriesData: JSONArray? = null
        var playlistStreamData: JSONArray? = null
        var recentData: JSONArray? = null
        var seriesRecentData: JSONArray? = null
        var externalData: JSONArray? = null
        var parentalData: JSONArray? = null
        var settingsData: JSONObject? = null

        if (includeFavorites) {
            favouriteData = withContext(dispatcher, GetFavouritesTask(repo)) as JSONArray?
            favouriteData?.let { obj.put("table_favorite", it) }
        }

        if (includePlaylist) {
            // Categories and streams are both fetched before either is stored, and each is added
            // only when non-null, so one may appear without the other.
            playlistCategoriesData = withContext(dispatcher, ExportPlaylistCategoriesTask(repo)) as JSONArray?
            playlistStreamData = withContext(dispatcher, ExportPlaylistStreamsTask(repo)) as JSONArray?
            playlistCategoriesData?.let { obj.put("table_playlist_categories", it) }
            playlistStreamData?.let { obj.put("table_playlist_stream", it) }
        }

        if (includeRecent) {
            recentData = withContext(dispatcher, ExportRecentWatchesTask(repo)) as JSONArray?
            seriesRecentData = withContext(dispatcher, ExportSeriesRecentWatchesTask(repo)) as JSONArray?
            recentData?.let { obj.put("table_recent_watches", it) }
            seriesRecentData?.let { obj.put("table_series_recent_watch", it) }
        }

        if (includeExternal) {
            externalData = withContext(dispatcher, ExportExternalPlayersTask(repo)) as JSONArray?
            externalData?.let { obj.put("table_external_player", it) }
        }

        if (includeParental) {
            parentalData = withContext(dispatcher, ExportCategoriesTask(repo)) as JSONArray?
            parentalData?.let { obj.put("table_parental_control", it) }
        }

        if (includeSettings) {
            // Unlike the other sections there is no null check here; a null result leaves
            // "settings" out because put removes the key.
            settingsData = withContext(dispatcher, SettingsJsonBuilder(repo)) as JSONObject?
            obj.put("settings", settingsData)
        }

        if (fileUri != null) {
            // Write the plain JSON text to the document chosen by the user
            val json = obj.toString()
            val result = try {
                // Mode "w" opens the picked document for writing; a null descriptor yields false
                // with no toast.
                val pfd = viewModel.contentResolver.openFileDescriptor(fileUri, "w")
                if (pfd != null) {
                    pfd.use {
                        val fos = FileOutputStream(pfd.fileDescriptor)
                        // toByteArray uses UTF-8, and both the descriptor and the stream are
                        // closed by use even if the write throws.
                        fos.use { fos.write(json.toByteArray()) }
                    }
                    viewModel.toast.showBackupCompleted(fileUri.path)
                    true
                } else {
                    false
                }
            } catch (exc: Exception) {
                viewModel.toast.showErrorToast(R.string.backup_error)
                exc.printStackTrace()
                false
            }
            viewModel.statusLiveData.postValue(result)
        } else {
            // No target chosen: serialize the JSON string into the backup folder
            val json = obj.toString()
            val written = try {
                val path = StorageUtils.getBackupDirectoryPath()
                val folder = java.io.File(path)
                // A missing backup folder is not created; the method posts false without any
                // toast.
                if (folder.exists()) {
                    // On API 30 and above the path is built from a generated file name; older
                    // versions take the default path from getBackupFilePath(null) and create that
                    // file first.
                    val filePath = if (Build.VERSION.SDK_INT >= 30) {
                        StorageUtils.getBackupFilePath("backup${g_2.p()}.dev")
                    } else {
                        val resultPath = StorageUtils.getBackupFilePath(null)
                        val file = java.io.File(resultPath)
                        file.deleteOnExit()
                        file.createNewFile()
                        resultPath
                    }
                    val fout = FileOutputStream(filePath)
                    fout.use {
                        // ObjectOutputStream writes the string in Java serialization format with
                        // its stream header, not as plain text, so reading it back needs
                        // ObjectInputStream.
                        val oos = java.io.ObjectOutputStream(fout)
                        oos.use { oos.writeObject(json) }
                    }
                    viewModel.toast.showBackupCompleted(filePath)
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            viewModel.statusLiveData.postValue(written)
        }

        // obj.length() counts top-level keys; for example, multi_users plus favourites and
        // settings gives 3.
        Log.i("backup file result", "backup->${obj.length()} sections")
    }
}
