package app.viewmodel.jobs

import app.database.tasks.UpdateProfileAction
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.EditProfileViewModel
import kotlinx.coroutines.withContext

/**
 * Updates [profile] through the repository on the repository's coroutine context.
 */
suspend fun editProfileSaveJob(viewModel: EditProfileViewModel, profile: MultiUserDBModel) {
    // This suspends until the profile update has returned, so callers see the save as done.
    withContext(viewModel.repository.userCache.coroutineContext) {
        app.database.tasks.UpdateProfileAction(profile)
    }
}
