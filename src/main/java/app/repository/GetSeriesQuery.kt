/*
 * Lists the files RecordingController gives for the type as FileModels. A null list yields no
 * files, and null entries, directories and missing paths are skipped. The absolute path serves as
 * both id and path, duration stays empty, and length is the byte count as text.
 */
package app.repository

import app.dialogs.PlayerSettings
import app.dialogs2.RecordingController
import com.velbevel.devplayer.ndplayer.models.FileModel
import kotlinx.coroutines.CoroutineScope

/** The recorded files, or the downloaded ones for "Downloads" (RecordingActivity). */
class GetSeriesQuery(private val repository: PlayerSettings, private val type: String) : suspend (CoroutineScope) -> ArrayList<FileModel> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<FileModel> {
        val files = ArrayList<FileModel>()
        for (file in RecordingController.getRecordingFiles(type).orEmpty()) {
            if (file == null || !file.isFile) continue
            files.add(FileModel().apply {
                id = file.absolutePath
                name = file.name
                path = file.absolutePath
                this.file = file
                duration = ""
                folderName = file.parentFile?.name.orEmpty()
                length = file.length().toString()
                // Every entry is marked as video, whatever type was asked for.
                this.type = "type_video"
            })
        }
        return files
    }
}
