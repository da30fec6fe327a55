package app.viewmodel.jobs

import app.database.tasks.UpdateProfileAction
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.EditProfileViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Updates [profile] through the repository on the repository's coroutine context.
 */
suspend fun editProfileSaveJob(viewModel: EditProfileViewModel, profile: MultiUserDBModel) {
    // This suspends until the profile update has returned, so callers see the save as done.
    withContext(viewModel.repository.userCache.coroutineContext) {
        app.database.tasks.UpdateProfileAction(viewModel.repository, profile)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class EditProfileSaveJob(private val viewModel: EditProfileViewModel, private val profile: MultiUserDBModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editProfileSaveJob(viewModel, profile)
}
