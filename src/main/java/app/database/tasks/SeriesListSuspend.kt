/*
 * Requests the get_series listing as a JSON array from serverUrl, sending the saved credentials or
 * empty strings.
 */
package app.database.tasks

import app.config.AppConfig

class SeriesListSuspend(
    private val repository: StreamRepository,
    private val serverUrl: String
) {
    suspend fun invoke(): Any? = repository.tmdbDao.getApi(serverUrl).getJsonArray(
        AppConfig.prefs?.getString("username", "") ?: "",
        AppConfig.prefs?.getString("password", "") ?: "",
        "get_series"
    )
}
