/*
 * Fetches person info for a numeric id from a fixed movie-database API, asking for the "images"
 * part in the stored language, English by default.
 */
package app.database.tasks

import app.privirix.AppPreferences

class LoadMovieImages(
    private val repository: StreamRepository,
    private val streamId: Int?
) {
    suspend operator fun invoke(): Any? {
        return repository.tmdbDao.createApi("http://api.themoviedb.org/3/").getTmdbPersonInfo(
            streamId,
            "",
            "images",
            AppPreferences.prefs?.getString("language","en")?: "en"
        )
    }
}
