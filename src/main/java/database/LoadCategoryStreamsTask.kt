package database

import app.database.tasks.StreamRepository2
import app.privirix.AppPreferences
import com.velbevel.devplayer.models.CategoryModel
import kotlinx.coroutines.CoroutineScope

/**
 * The category list of one stream type for the category screen (LoadStreamCatJob), as the block
 * withContext runs: the tab's list of StreamRepository2.getCategoriesByType. Parental-locked
 * categories are left out when the user hides them; the refresh flag asks for nothing more, the
 * query always reads the stored categories.
 */
fun LoadCategoryStreamsTask(
    repository: StreamRepository2,
    type: String,
    refresh: Boolean
): suspend CoroutineScope.() -> ArrayList<CategoryModel> = {
    repository.getCategoriesByType(type, type, AppPreferences.getBoolean("hideParentalLockedCat", true))
}
