package app.database.tasks

import com.velbevel.devplayer.models.CategoryModel

/**
 * Replaces the stored categories of an import with categories under categoryType (the playlist
 * import stores its categories as "xtream code m3u", each keeping its own type): the rows of those
 * types go, then the list is written. With useModelUserId each row keeps its model's user id, else
 * it is stored under the logged-in user. Runs on the caller's dispatcher; a write that fails leaves
 * the old rows.
 */
class CategoryReplace(
    private val repository: StreamRepository2,
    private val categoryType: String,
    private val categories: ArrayList<CategoryModel>,
    private val useModelUserId: Boolean
) {
    operator fun invoke(): Boolean = categoryReplace(repository, categoryType, categories, useModelUserId)
}

/** ListImporter's call form: the categories of an import (any list the job holds) stored under categoryType. */
@Suppress("UNCHECKED_CAST")
fun categoryReplace(
    repository: StreamRepository2,
    categoryType: String,
    categories: ArrayList<*>?,
    useModelUserId: Boolean
): Boolean {
    if (categories == null) return false
    val types = if (categoryType == "xtream code m3u") {
        categories.mapNotNull { (it as CategoryModel).categoryType }.toSet()
    } else {
        setOf(categoryType)
    }
    val streamDatabase = repository.streamDatabase
    val db = streamDatabase.writableDatabase
    db.beginTransaction()
    try {
        for (type in types) db.delete("table_categories", "category_type=?", arrayOf(type))
        val saved = streamDatabase.saveCategories(categoryType, categories as ArrayList<CategoryModel>, useModelUserId)
        db.setTransactionSuccessful()
        return saved
    } finally {
        db.endTransaction()
    }
}
