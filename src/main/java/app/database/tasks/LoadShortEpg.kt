/*
 * Fetches the short programme guide for one stream with the stored credentials, choosing a limited
 * or a plain per-stream request by the flag. Here categoryId serves as the API base URL.
 */
package app.database.tasks

import app.config.AppConfig
import ce.v0_2

class LoadShortEpg(
    private val useShortEpg: Boolean,
    private val repository: StreamRepository,
    private val categoryId: String,
    private val streamId: String
) {
    suspend operator fun invoke(): v0_2{
        return if (useShortEpg) {

            // Passes 0 as the limit; both branches send the same action name.
            repository.tmdbDao.createApi(categoryId).getEpgWithLimit(
                AppConfig.sharedPreferences?.getString("username", "")?: "",
                AppConfig.sharedPreferences?.getString("password", "")?: "",
                streamId,
                0,
                "get_short_epg"
            )

        } else {

            repository.tmdbDao.createApi(categoryId).getEpgByStream(
                AppConfig.sharedPreferences?.getString("username", "")?: "",
                AppConfig.sharedPreferences?.getString("password", "")?: "",
                streamId,
                "get_short_epg"
            )

        }
    }
}
