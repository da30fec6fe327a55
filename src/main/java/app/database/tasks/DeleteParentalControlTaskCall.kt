package app.database.tasks

/** CategoryRemover's call form of DeleteParentalControlTask. */
suspend fun deleteParentalControlTask(repository: StreamRepository2, categoryId: String): Boolean? =
    runJobTask(DeleteParentalControlTask(repository, categoryId, null))
