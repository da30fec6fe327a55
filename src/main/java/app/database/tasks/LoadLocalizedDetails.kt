/*
 * Searches TV shows through a fixed movie-database API, using streamId as the query and the stored
 * language, English by default.
 */
package app.database.tasks

import app.privirix.AppPreferences

class LoadLocalizedDetails(
    private val repository: StreamRepository,
    private val streamId: String?
) {
    suspend operator fun invoke(): Any? {
        return repository.tmdbDao.createApi("http://api.themoviedb.org/3/").searchTmdbTv(
            streamId,
            "",
            AppPreferences.prefs?.getString("language","en")?: "en"
        )
    }
}
