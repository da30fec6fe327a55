package datasource

import app.dialogs.DialogHelper
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.StreamDataModel

/**
 * The local stream repository as the stream screens' view models hold it (StreamRepository2):
 * the jobs run its database work on coroutineScope's dispatcher and read its lists.
 */
interface RepositoryBase : RecentStreamSource {
    val coroutineScope: DialogHelper

    /** The categories of type stored for the current user (categoryType narrows them). */
    fun getCategoriesFor(type: String, categoryType: String?, filtered: Boolean): ArrayList<CategoryModel>

    /** The categories of type the parental control locks (of every type when allTypes). */
    fun queryCategories(type: String, categoryType: String?, allTypes: Boolean): ArrayList<CategoryModel>?

    /** Every stored stream of type for the current user. */
    fun getStreamsByType(type: String): ArrayList<StreamDataModel>

    /** The streams stored under key, read on the repository's dispatcher. */
    suspend fun deleteStreams(key: String): ArrayList<StreamDataModel>

    /** Stores password as the parental-control password (UpdatePasswordJob on coroutineScope's dispatcher). */
    suspend fun updatePassword(password: String): Any?
}
