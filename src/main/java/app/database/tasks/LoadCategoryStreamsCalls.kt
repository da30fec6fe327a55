package app.database.tasks

import com.velbevel.devplayer.models.StreamDataModel

/**
 * The streams of one category as the category screen loads them (StreamCatLoadJob), those whose name holds
 * searchText when one is typed. The fourth argument is a stream type, as LoadCategoryStreams' last one is (the player
 * screens pass theirs): for the favourites (-3) StreamCatLoadJob hands the tab's type there, and only the favourites
 * of that type are listed; the other tables are not narrowed by it.
 */
suspend fun loadStreamsBlock(
    repository: StreamRepository2,
    categoryId: String,
    type: String,
    streamType: String,
    searchText: String
): ArrayList<StreamDataModel>? = repository.streamDatabase.searchStreams(categoryId, type, streamType, searchText)

/** The recently watched streams of a type: category "-4" of LoadCategoryStreams. */
suspend fun PriviRixQuery(repository: StreamRepository2, type: String, searchText: String): ArrayList<StreamDataModel>? =
    LoadCategoryStreams("-4", repository, type, searchText)()
