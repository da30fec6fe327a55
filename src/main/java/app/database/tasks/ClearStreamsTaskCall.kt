package app.database.tasks

/** ImportClearJob runs ClearStreamsTask in this form. */
suspend fun ClearStreamsTask(repository: StreamRepository2): Any? = runJobTask(ClearStreamsTask(repository, null))
