package app.viewmodel.jobs

import androidx.lifecycle.MutableLiveData
import app.config.AppConfig
import app.network.Failure
import app.network.Success
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.UserAuthModelClass
import com.velbevel.devplayer.viewmodels.LogViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The refresh of the account-info screen (AccountInfoClickListener): the stored account (AppConfig
 * name, username, password and url) is checked with the panel again through
 * UserRepository.refreshUser, which stores the new status, connections and dates; messageState
 * (or the given checked state, as for the dashboard's DataSource) then has the screen read them
 * again. With showProgress, loginStatus shows the progress dialog while the panel answers.
 */
class LogViewModelTask(
    private val viewModel: LogViewModel,
    continuation: Continuation<*>?,
    private val showProgress: Boolean,
    private val checked: MutableLiveData<Any?>
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LogViewModel, continuation: Continuation<*>?, showProgress: Boolean) :
        this(viewModel, continuation, showProgress, viewModel.messageState)

    override suspend fun invoke(scope: CoroutineScope) {
        val account = MultiUserDBModel()
        account.name = AppConfig.getString("name", "")
        account.p1 = AppConfig.getUsername()
        account.p2 = AppConfig.getPassword()
        account.p3 = AppConfig.getServerUrl()
        if (showProgress) {
            viewModel.loginStatus.postValue(true)
        }
        val result = viewModel.repository.refreshUser(account)
        viewModel.loginStatus.postValue(false)
        when (result) {
            is Success -> {
                val userInfo = (result.data as UserAuthModelClass).userInfo
                if (userInfo != null && userInfo.auth == 1) {
                    checked.postValue(true)
                } else {
                    viewModel.toast.showErrorToast(R.string.validation_un_pw_error)
                }
            }
            is Failure -> viewModel.toast.showErrorToast(viewModel.repository.errorMessageRes(result.error))
            else -> {}
        }
    }
}
