package app.database.tasks

import androidx.appcompat.widget.i4_2
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.EPGModel
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.StreamDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The suspend call forms the view-model jobs (app.viewmodel.jobs) use for the continuation-style
 * tasks here. Each builds the task with no completion and runs it as a coroutine body in the
 * caller's coroutine, the way BuildersKt.withContext runs it for the Java callers.
 */

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runJobTask(task: Any): T =
    coroutineScope { (task as suspend CoroutineScope.() -> T).invoke(this) }

/** A task as the block withContext takes. */
@Suppress("UNCHECKED_CAST")
private fun asBlock(task: Any): suspend CoroutineScope.() -> Any? = task as suspend CoroutineScope.() -> Any?

suspend fun deletePlaylistCategoryTask(repository: StreamRepository2, categoryId: String): Int? =
    runJobTask(DeletePlaylistCategoryTask(repository, categoryId, null))

suspend fun deleteParentalControlTask(repository: StreamRepository2, categoryId: String): Boolean? =
    runJobTask(DeleteParentalControlTask(repository, categoryId, null))

suspend fun categoryInsertCoroutine(repository: StreamRepository2, model: CategoryModel, hidden: Boolean): Any? =
    runJobTask(CategoryInsertCoroutine(repository, model, hidden, null))

suspend fun favouriteAddCoroutine(model: StreamDataModel, repository: StreamRepository2): Any? =
    runJobTask(FavouriteAddCoroutine(model, repository, null))

suspend fun deleteStreamTypeJob(repository: StreamRepository2, streamId: String, type: String): Boolean =
    runJobTask(DeleteStreamTypeJob(repository, streamId, type, null))

suspend fun sortStreamCategories(repository: StreamRepository2, streams: ArrayList<StreamDataModel>): Boolean =
    SortStreamCategories(repository, streams)()

suspend fun ClearStreamsTask(repository: StreamRepository2): Any? = runJobTask(ClearStreamsTask(repository, null))

suspend fun DropBackupTableTask(repository: StreamRepository2): Any? = runJobTask(DropBackupTableTask(repository, null))

/** True when the stream was found and removed from the list named by name. */
suspend fun StreamLookupCoroutine(streamData: StreamDataModel, repository: StreamRepository2, name: String): Boolean =
    runJobTask(StreamLookupCoroutine(streamData, repository, name, null))

fun EpgInsertJob(repository: StreamRepository2, list: ArrayList<EPGModel>) = EpgInsertJob(repository, list, null)

/** The feed parser; the feed kind the import screen passes is not read, the URL comes from the prefs. */
fun ParseXmlFeed(kind: Int) = ParseXmlFeed()

fun UpdatePasswordJob(repository: StreamRepository2, url: String) = UpdatePasswordJob(repository, url, null)

fun GetMultiUsersTask(repository: MultiUserRepository) = GetMultiUsersTask(repository, null)

fun RemoveProfileTask(repository: MultiUserRepository, userId: String) = RemoveProfileTask(repository, userId, null)

fun SavePlaylistUrlAction(repository: MultiUserRepository, url: String, name: String) =
    SavePlaylistUrlAction(repository, url, name, null)

suspend fun UpdateProfileAction(repository: MultiUserRepository, user: MultiUserDBModel): Any? =
    runJobTask(UpdateProfileAction(repository, user, null))

fun GetByKeyJob(repository: StreamRepository2, key: String) = asBlock(GetByKeyJob(repository, key, null))

fun ResetTablesAction(holder: i4_2) = asBlock(ResetTablesAction(holder, null))

fun ExportMultiUsersTask(holder: i4_2) = asBlock(ExportMultiUsersTask(holder, null))

fun GetFavouritesTask(holder: i4_2) = asBlock(GetFavouritesTask(holder, null))

fun ExportExternalPlayersTask(holder: i4_2) = asBlock(ExportExternalPlayersTask(holder, null))

fun ExportCategoriesTask(holder: i4_2) = asBlock(ExportCategoriesTask(holder, null))

fun SettingsJsonBuilder(holder: i4_2) = asBlock(SettingsJsonBuilder(holder, null))

/**
 * The streams of one category as the category screen loads them (StreamCatLoadJob). LoadCategoryStreams
 * picks the query from the category id; the sort type is not part of it.
 */
suspend fun loadStreamsBlock(
    repository: StreamRepository2,
    categoryId: String,
    type: String,
    sortType: String,
    searchText: String
): ArrayList<StreamDataModel>? = LoadCategoryStreams(categoryId, repository, type, searchText)()

/** The recently watched streams of a type: category "-4" of LoadCategoryStreams. */
suspend fun PriviRixQuery(repository: StreamRepository2, type: String, searchText: String): ArrayList<StreamDataModel>? =
    LoadCategoryStreams("-4", repository, type, searchText)()

fun InsertUserJob(repository: MultiUserRepository, model: MultiUserDBModel) = InsertUserJob(repository, model, null)
