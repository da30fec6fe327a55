package app.database.tasks

import com.velbevel.devplayer.models.StreamDataModel

/**
 * The streams of one category as the category screen loads them (StreamCatLoadJob), those whose name holds
 * searchText when one is typed. LoadCategoryStreams' last argument is a stream type (the player screens pass theirs),
 * so the search goes to the store directly; the sort type is not part of it.
 */
suspend fun loadStreamsBlock(
    repository: StreamRepository2,
    categoryId: String,
    type: String,
    sortType: String,
    searchText: String
): ArrayList<StreamDataModel>? = repository.streamDatabase.searchStreams(categoryId, type, "", searchText)

/** The recently watched streams of a type: category "-4" of LoadCategoryStreams. */
suspend fun PriviRixQuery(repository: StreamRepository2, type: String, searchText: String): ArrayList<StreamDataModel>? =
    LoadCategoryStreams("-4", repository, type, searchText)()
