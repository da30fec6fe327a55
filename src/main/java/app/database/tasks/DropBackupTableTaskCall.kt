package app.database.tasks

/** ImportLoadDataJob runs DropBackupTableTask in this form. */
suspend fun DropBackupTableTask(repository: StreamRepository2): Any? = runJobTask(DropBackupTableTask(repository, null))
