package app.database.tasks

/** CategoryClearer's call form of DeletePlaylistCategoryTask. */
suspend fun deletePlaylistCategoryTask(repository: StreamRepository2, categoryId: String): Int? =
    runJobTask(DeletePlaylistCategoryTask(repository, categoryId, null))
