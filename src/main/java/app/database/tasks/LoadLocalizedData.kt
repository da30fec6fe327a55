/*
 * Searches movies through a fixed movie-database API, using streamId as the name and the stored
 * language, or English when unset.
 */
package app.database.tasks

import app.privirix.AppPreferences

class LoadLocalizedData(
    private val repository: StreamRepository,
    private val streamId: String?
) {
    suspend operator fun invoke(): Any? {
        return repository.tmdbDao.createApi("http://api.themoviedb.org/3/").searchTmdbMovie(
            name = streamId,
            APPKEY = "",
            language = AppPreferences.prefs?.getString("language","en")?: "en")
    }
}
