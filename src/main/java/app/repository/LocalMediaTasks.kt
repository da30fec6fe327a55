package app.repository

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.dialogs.PlayerSettings
import com.velbevel.devplayer.ndplayer.models.FileModel
import com.velbevel.devplayer.ndplayer.models.FolderModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Locale

/*
 * The local media player's repository work (app.viewmodel.tasks runs each in the repository's
 * context): the saved positions in table_audio_video of ndplayerdatabase.db (id, watchtime), and
 * the device's media listed from MediaStore by folder (the recorded files: GetSeriesQuery.kt).
 */

/** True when the file has a row in table_audio_video. */
class IsFileSavedQuery(private val repository: PlayerSettings, private val id: String?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        repository.dbHelper.readableDatabase
            .rawQuery("SELECT id FROM table_audio_video WHERE id=? LIMIT 1", arrayOf(id.orEmpty()))
            .use { it.moveToFirst() }
}

/** Removes the file's saved position (playback ends at the start). */
class DeleteFileTask(private val repository: PlayerSettings, private val id: String?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        repository.dbHelper.database.writableDatabase.delete("table_audio_video", "id=?", arrayOf(id.orEmpty()))
}

/** Stores a new position for a file that already has a row. */
class SaveWatchTimeTask(
    private val repository: PlayerSettings,
    private val id: String?,
    private val watchTime: Int,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val values = ContentValues()
        values.put("watchtime", watchTime)
        return repository.dbHelper.database.writableDatabase.update("table_audio_video", values, "id=?", arrayOf(id.orEmpty()))
    }
}

/** Adds the row of a file with no saved position yet: its id and watch time. */
class UpdateWatchTimeTask(private val repository: PlayerSettings, private val file: FileModel) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        val values = ContentValues()
        values.put("id", file.id)
        values.put("watchtime", file.watchTime)
        return repository.dbHelper.database.writableDatabase.insert("table_audio_video", null, values)
    }
}

/**
 * The folders that hold media of the type ("type_video" or audio), with their file counts. The
 * files found are kept for the type (AppUtils.setFileLists), where the player takes a folder's
 * files as its playlist and the folders are recounted.
 */
class GetFileQuery(private val repository: PlayerSettings, private val type: String) : suspend (CoroutineScope) -> ArrayList<FolderModel> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<FolderModel> {
        val folders = LinkedHashMap<String, FolderModel>()
        val files = ArrayList<FileModel>()
        queryMedia(repository.contentSource.contentResolver, type, null, null) { cursor ->
            val folderId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)) ?: return@queryMedia
            val folder = folders.getOrPut(folderId) {
                FolderModel().apply {
                    this.folderId = folderId
                    folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)).orEmpty()
                    folderPath = File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)).orEmpty()).parent.orEmpty()
                    this.type = this@GetFileQuery.type
                }
            }
            folder.totalItem = folder.totalItem + 1
            files.add(fileOf(cursor, type, folderId))
        }
        val list = ArrayList(folders.values)
        app.util2.AppUtils.setFileLists(type, files, list)
        return list
    }
}

/** The media files of the type in one folder (DetailActivity: type, then folder id). */
class SearchItemsQuery(private val type: String, private val folderId: String) : suspend (CoroutineScope) -> ArrayList<FileModel> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<FileModel> {
        val files = ArrayList<FileModel>()
        val context = app.ui.PlayerSettings.getAppContext() ?: return files
        queryMedia(context.contentResolver, type, MediaStore.MediaColumns.BUCKET_ID + "=?", arrayOf(folderId)) { cursor ->
            files.add(fileOf(cursor, type, folderId))
        }
        return files
    }
}

private fun queryMedia(
    resolver: ContentResolver,
    type: String,
    selection: String?,
    selectionArgs: Array<String>?,
    row: (Cursor) -> Unit,
) {
    val uri: Uri = if (type == "type_video") MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    resolver.query(uri, null, selection, selectionArgs, MediaStore.MediaColumns.DISPLAY_NAME + " ASC")?.use { cursor ->
        while (cursor.moveToNext()) {
            row(cursor)
        }
    }
}

/** One media row as the lists and the player take it. */
private fun fileOf(cursor: Cursor, type: String, folderId: String): FileModel {
    val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)).orEmpty()
    return FileModel().apply {
        id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
        name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)).orEmpty()
        this.path = path
        file = File(path)
        duration = formatDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)))
        this.folderId = folderId
        folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)).orEmpty()
        length = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)).toString()
        this.type = type
    }
}

/** A media duration in ms as the list shows it: m:ss, or h:mm:ss from an hour on. */
private fun formatDuration(durationMs: Long): String {
    val totalSeconds = durationMs / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%d:%02d", minutes, seconds)
}
