/*
 * Loads a category's streams, choosing the source by special category ids and using a search for
 * every other id.
 */
package app.database.tasks

import app.util.AppUtils
import com.velbevel.devplayer.models.StreamDataModel

class LoadCategoryStreams(
    private val categoryId: String,
    private val repository: StreamRepository2,
    private val type: String,
    private val searchText: String?
) {
    suspend operator fun invoke(): ArrayList<StreamDataModel>? {
        // For example, id "-4" ignores searchText and hands only the repository and type to
        // AppUtils.
        return if (categoryId=="-4"){

            AppUtils.loadDataSuspend(repository, type)

        } else if (categoryId == "-3"){

            // Id "-3" searches with the type fixed to "favourite", so the stored type is not used.
            repository.streamDatabase.searchStreams(categoryId, "favourite", searchText,"")

        } else {

            repository.streamDatabase.searchStreams(categoryId, type, searchText,"")

        }
    }
}
