/*
 * Posts the stored credentials and an optional category id to the API at the given base URL,
 * naming the "get_simple_data_table" action.
 */
package app.database.tasks

import app.config.AppConfig

class LoadSimpleDataTable(
    private val repository: StreamRepository,
    private val baseUrl: String,
    private val categoryId: String?) {
    suspend operator fun invoke(): Any? {
        return repository.tmdbDao.createApi(baseUrl).postShortEpg(
            AppConfig.sharedPreferences?.getString("username", "")?:"",
            AppConfig.sharedPreferences?.getString("password", "")?:"", categoryId,"get_simple_data_table")

    }
}
