package app.database.tasks

import com.velbevel.devplayer.models.MultiUserDBModel

/** MultiUserAuthJob builds InsertUserJob in this form (and runs it with run()). */
fun InsertUserJob(repository: MultiUserRepository, model: MultiUserDBModel) = InsertUserJob(repository, model, null)
