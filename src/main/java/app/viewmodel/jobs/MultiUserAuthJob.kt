package app.viewmodel.jobs

import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.UserAuthModelClass
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import com.velbevel.kobralive.R
import app.database.tasks.MultiUserRepository
import app.database.tasks.InsertUserJob
import app.privirix.AppPreferences
import app.network.Success
import app.network.Failure
import kotlinx.coroutines.withContext
import app.database.tasks.runJobTask

class MultiUserAuthJob(
    private val viewModel: MultiUserViewModel,
    private val userDbModel: MultiUserDBModel,
    private val isSaveRequested: Boolean
) {
    suspend fun run() {
        // Every Success and Failure path below switches loading off again.
        viewModel.loadingLiveData.postValue(true)
        // Throws ClassCastException unless the repository is a MultiUserRepository.
        val result = (viewModel.repository as MultiUserRepository).loginMultiUser(userDbModel, isSaveRequested)

        if (result is Success) {
            val authModel = result.value as UserAuthModelClass
            viewModel.loadingLiveData.postValue(false)

            val userInfo = authModel.userInfo
            // A missing userInfo or any auth other than 1 is reported as a credentials error.
            if (userInfo != null && userInfo.auth == 1) {
                // The status match ignores case. Any other status shows the expired-account
                // message.
                if (userInfo.status.equals("Active", ignoreCase = true)) {
                    // Posted before the insert runs, so observers may react before the user row
                    // exists.
                    viewModel.addLiveData.postValue(isSaveRequested)
                    if (isSaveRequested) {
                        val repository = viewModel.repository as MultiUserRepository
                        withContext(repository.userCache.dispatcher) {
                            InsertUserJob(repository, userDbModel).run()
                        }
                    } else {
                        // Without a save request, the account is only marked as logged in and
                        // nothing is inserted.
                        AppPreferences.prefsEditor?.apply {
                            putBoolean("userLogin", true)
                            apply()
                        }
                    }
                } else {
                    viewModel.toast.showErrorToast(R.string.account_expire)
                }
            } else {
                viewModel.toast.showErrorToast(R.string.validation_un_pw_error)
            }
        }

        if (result is Failure) {
            viewModel.loadingLiveData.postValue(false)
            // The repository maps the failure value to a string resource.
            viewModel.toast.showErrorToast(
                (viewModel.repository as MultiUserRepository).errorMessageRes(result.value)
            )
        }
    }
}

/** The task as this job runs it. */
suspend fun InsertUserJob.run(): Any? = runJobTask(this)
