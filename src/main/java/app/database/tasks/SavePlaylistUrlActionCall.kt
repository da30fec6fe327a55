package app.database.tasks

/** MultiUserSaveJob builds SavePlaylistUrlAction in this form (and runs it with run()). */
fun SavePlaylistUrlAction(repository: MultiUserRepository, url: String, name: String) =
    SavePlaylistUrlAction(repository, url, name, null)
