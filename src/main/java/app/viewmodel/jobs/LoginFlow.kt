/*
 * Runs one login attempt with the credentials at currentIndex and acts on the result. When
 * persisting, it first stops if a saved profile already exists. Otherwise it authenticates, then
 * either shows an error, advances currentIndex and hands off to attemptLogin, or records the
 * login. On a successful login, messageState receives the persist flag, but only if the app is
 * verified. LoginFlow wraps the same call as a suspend lambda so it can be launched on a scope.
 */
package app.viewmodel.jobs

import app.network.Failure
import app.network.Success
import app.privirix.AppPreferences
import app.util2.AppUtils
import com.velbevel.devplayer.models.UserAuthModelClass
import com.velbevel.devplayer.viewmodels.LogViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Logs in with the current credentials. A failed attempt moves on to the next
 * credentials; once all have been tried the error is shown.
 */
suspend fun LogViewModel.loginFlow(persist: Boolean) {
    if (persist) {
        // The profile lookup runs on the user cache's dispatcher, and a match ends the attempt
        // before any network call.
        val profileExists = withContext(userDefaultRepository.userCache.dispatcher) {
            userDefaultRepository.isProfileExist(currentMultiUser)
        }
        if (profileExists) {
            toast.showErrorToast(R.string.profile_exist)
            loginStatus.postValue(false)
            return
        }
    }
    val result = userDefaultRepository.authenticate(currentMultiUser, persist)
    result.let { apiRes ->
        when (apiRes) {
            is Success -> {
                val userInfo = (apiRes.value as UserAuthModelClass).userInfo
                // A null userInfo or an auth value other than 1 is treated like a failed call and
                // moves on to the next credentials.
                if (userInfo == null || userInfo.auth != 1) {
                    // With three decoded credentials, only index 2 counts as the last, so indices
                    // 0 and 1 advance and retry.
                    if (decodedCredentials.size - 1 == currentIndex) {
                        loginStatus.postValue(false)
                        // Only auth 0 gets the username/password message; a null userInfo or any
                        // other value gets the device message.
                        if (userInfo != null && userInfo.auth == 0) {
                            toast.showErrorToast(R.string.validation_un_pw_error)
                        } else {
                            toast.showErrorMessage("Device Not Enabled Contact Your Provider")
                        }
                    } else {
                        currentIndex++
                        attemptLogin(persist)
                    }
                } else if (!userInfo.status.equals("Active", true)) {
                    loginStatus.postValue(false)
                    toast.showErrorToast(R.string.account_expire_message)
                } else {
                    loginStatus.postValue(false)
                    // When persisting, the user is stored in the cache; otherwise only the
                    // userLogin preference flag records the login.
                    if (persist){
                        withContext(userDefaultRepository.userCache.dispatcher){
                            userDefaultRepository.insertUserData(currentMultiUser)
                        }
                    }else{
                        AppPreferences.prefsEditor?.putBoolean("userLogin", true)
                        AppPreferences.prefsEditor?.apply()
                    }
                    if (AppUtils.isAppVerified()) {
                        messageState.postValue(persist)
                    }
                }
            }

            is Failure -> {
                // This is the same last-index check as for a rejected success, but the message
                // comes from the repository's mapping of the error.
                if (decodedCredentials.size - 1 == currentIndex) {
                    loginStatus.postValue(false)
                    toast.showErrorToast(userDefaultRepository.errorMessageRes(apiRes.error))
                } else {
                    currentIndex++
                    attemptLogin(persist)
                }
            }

            else -> {}
        }
    }
}

/** The launchable form LogViewModel starts: new LoginFlow(viewModel, null, persist). */
class LoginFlow(private val viewModel: LogViewModel, continuation: Continuation<*>?, private val persist: Boolean) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to loginFlow with the persist flag fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginFlow(persist)
}
