/*
 * Fetches live streams for the given action from the server at serverUrl, sending the saved
 * username and password, or empty strings if unset.
 */
package app.database.tasks

import app.config.AppConfig

class AccountInfoSuspend(
    private val repository: StreamRepository,
    private val serverUrl: String,
    private val action: String
) {
    suspend fun invoke(): Any? = repository.tmdbDao.getApi(serverUrl).getLiveStreams(
        AppConfig.prefs?.getString("username", "") ?: "",
        AppConfig.prefs?.getString("password", "") ?: "",
        action
    )
}
