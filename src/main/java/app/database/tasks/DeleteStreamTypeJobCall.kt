package app.database.tasks

/** StreamDeleter's call form of DeleteStreamTypeJob: true when a row went. */
suspend fun deleteStreamTypeJob(repository: StreamRepository2, streamId: String, type: String): Boolean =
    runJobTask(DeleteStreamTypeJob(repository, streamId, type, null))
