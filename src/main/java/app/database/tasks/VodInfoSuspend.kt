/*
 * Requests get_vod_info for streamModel's streamId from the server at serverUrl, sending the saved
 * username and password, each falling back to an empty string.
 */
package app.database.tasks

import app.config.AppConfig
import com.velbevel.devplayer.models.StreamDataModel

class VodInfoSuspend(
    private val repository: StreamRepository,
    private val serverUrl: String,
    private val streamModel: StreamDataModel
) {
    suspend fun invoke(): Any? = repository.tmdbDao.getApi(serverUrl).getVodInfo(
        AppConfig.prefs?.getString("username", "") ?: "",
        AppConfig.prefs?.getString("password", "") ?: "",
        streamModel.streamId,
        "get_vod_info"
    )
}
