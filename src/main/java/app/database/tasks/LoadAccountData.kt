/*
 * Requests categories, optionally for one category id, from the API at the given base URL using
 * the stored credentials.
 */
package app.database.tasks

import app.config.AppConfig

class LoadAccountData(
    private val repository: StreamRepository,
    private val baseUrl: String,
    private val categoryId: String?) {
    suspend operator fun invoke(): Any? {
        // Missing preferences give empty credentials.
        return repository.tmdbDao.createApi(baseUrl).getCategories(AppConfig.sharedPreferences?.getString("username", "")?:"",
            AppConfig.sharedPreferences?.getString("password", "")?:"" ,categoryId)

    }
}
