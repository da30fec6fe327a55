package app.database.tasks

import com.velbevel.devplayer.models.MultiUserDBModel

/** MultiUserFetchJob builds GetMultiUsersTask in this form (and runs it with run()). */
fun GetMultiUsersTask(repository: MultiUserRepository) = JobTaskRun<ArrayList<MultiUserDBModel>?>(GetMultiUsersTask(repository, null))
