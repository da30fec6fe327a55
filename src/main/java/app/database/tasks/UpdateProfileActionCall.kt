package app.database.tasks

import com.velbevel.devplayer.models.MultiUserDBModel

/** EditProfileSaveJob runs UpdateProfileAction in this form. */
suspend fun UpdateProfileAction(repository: MultiUserRepository, user: MultiUserDBModel): Any? =
    runJobTask(UpdateProfileAction(repository, user, null))
