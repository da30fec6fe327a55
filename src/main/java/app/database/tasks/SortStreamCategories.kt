/*
 * Splits a mixed stream list into movie, series and live groups and builds one category per
 * distinct category name. It then replaces the stored categories and each non-empty group.
 */
package app.database.tasks

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.StreamDataModel
import kotlinx.coroutines.withContext

class SortStreamCategories(
    private val repository: StreamRepository2,
    private val streams: ArrayList<StreamDataModel>
) {
    suspend operator fun invoke(): Boolean {

        val movies = arrayListOf<StreamDataModel>()
        val series = arrayListOf<StreamDataModel>()
        val live = arrayListOf<StreamDataModel>()
        val categories = arrayListOf<CategoryModel>()
        // A null categoryName counts as the empty name, so all unnamed streams share one category.
        val seen = hashSetOf<String>()
        for (stream in streams) {
            val type = stream.streamType
            val name = stream.categoryName ?: ""

            // The first stream with a given name supplies that category's id and type.
            if (seen.add(name)) {
                val category = CategoryModel().apply {
                    categoryName = name
                    categoryId = stream.categoryId
                    categoryType = type
                }
                categories.add(category)
            }
            // Any other type, including null, goes to live.
            when (type) {
                "movie" -> movies.add(stream)
                "series" -> series.add(stream)
                else -> live.add(stream)
            }
        }

        // Categories are replaced on the repository's dispatcher and finish before any streams are
        // replaced.
        withContext(repository.coroutineScope.dispatcher) {
            CategoryReplace(repository, "xtream code m3u", categories, false).invoke()
        }
        // Empty groups are skipped, so replaceStreams is not called for that type.
        if (movies.isNotEmpty()) repository.replaceStreams(movies, "movie", true)
        if (series.isNotEmpty()) repository.replaceStreams(series, "series", true)
        if (live.isNotEmpty()) repository.replaceStreams(live, "live", true)
        return true
    }
}
