package app.database.tasks

/** LoadSeriesJob hands GetByKeyJob to withContext in this form. */
fun GetByKeyJob(repository: StreamRepository2, key: String) = asJobBlock(GetByKeyJob(repository, key, null))
