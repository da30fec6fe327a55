package app.database.tasks

/** MultiUserFetchJob builds GetMultiUsersTask in this form (and runs it with run()). */
fun GetMultiUsersTask(repository: MultiUserRepository) = GetMultiUsersTask(repository, null)
