package app.database.tasks

import com.velbevel.devplayer.models.StreamDataModel

/** The streams of one category as the category screen loads them (StreamCatLoadJob). LoadCategoryStreams picks the query from the category id; the sort type is not part of it. */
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
