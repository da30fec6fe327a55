package app.database.tasks

/** MultiUserRefreshJob builds RemoveProfileTask in this form (and runs it with run()). */
fun RemoveProfileTask(repository: MultiUserRepository, userId: String) = RemoveProfileTask(repository, userId, null)
