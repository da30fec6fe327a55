package app.database.tasks

/** StreamCatLoadJob2 builds UpdatePasswordJob in this form (and runs it with run()). */
fun UpdatePasswordJob(repository: StreamRepository2, url: String) = UpdatePasswordJob(repository, url, null)
