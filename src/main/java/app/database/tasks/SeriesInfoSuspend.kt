/*
 * Requests get_series_info for seriesModel's seriesId from the server at serverUrl, which may be
 * null, sending the saved username and password or empty strings.
 */
package app.database.tasks

import app.config.AppConfig
import com.velbevel.devplayer.models.StreamDataModel

class SeriesInfoSuspend(
    private val repository: StreamRepository,
    private val serverUrl: String?,
    private val seriesModel: StreamDataModel
) {
    suspend fun invoke(): Any? = repository.tmdbDao.getApi(serverUrl).getSeriesInfo(
        AppConfig.prefs?.getString("username", "") ?: "",
        AppConfig.prefs?.getString("password", "") ?: "",
        seriesModel.seriesId,
        "get_series_info"
    )
}
