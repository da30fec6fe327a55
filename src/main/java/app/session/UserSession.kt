package app.session

import app.dialogs.CollectionUtils
import app.ui.PlayerSettings

/**
 * What the app keeps in memory for the account that is logged in: the series and episode lists
 * shared between screens and the home screen's movie list. A login to another account drops it.
 */
object UserSession {
    /** Drops the lists read for the previous account. */
    @JvmStatic
    fun resetState() {
        CollectionUtils.sharedCache = null
        CollectionUtils.cachedEpisodes = null
    }

    /** Empties the home screen's movie and series cache. */
    @JvmStatic
    fun clearCache() {
        PlayerSettings.getMovieCache().value = null
    }
}
