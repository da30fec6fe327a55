package app.database.tasks

import com.velbevel.devplayer.models.CategoryModel

/**
 * Writes the categories of an import into the stream database under categoryType (the playlist
 * import stores its categories as "xtream code m3u"). With useModelUserId each row keeps its
 * model's user id, else it is stored under the logged-in user. Runs on the caller's dispatcher.
 */
class CategoryReplace(
    private val repository: StreamRepository2,
    private val categoryType: String,
    private val categories: ArrayList<CategoryModel>,
    private val useModelUserId: Boolean
) {
    operator fun invoke(): Boolean =
        repository.streamDatabase.saveCategories(categoryType, categories, useModelUserId)
}

/** ListImporter's call form: the categories of an import (any list the job holds) stored under categoryType. */
@Suppress("UNCHECKED_CAST")
fun categoryReplace(
    repository: StreamRepository2,
    categoryType: String,
    categories: ArrayList<*>?,
    useModelUserId: Boolean
): Boolean = repository.streamDatabase.saveCategories(categoryType, categories as ArrayList<CategoryModel>?, useModelUserId)
