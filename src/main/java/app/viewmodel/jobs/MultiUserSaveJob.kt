package app.viewmodel.jobs

import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import com.velbevel.kobralive.R
import app.config.AppConfig
import app.database.tasks.MultiUserRepository
import app.database.tasks.SavePlaylistUrlAction
import app.privirix.AppPreferences
import app.util.AppUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.database.tasks.runJobTask

class MultiUserSaveJob(
    private val isUrlValid: Boolean,
    private val isLoginNeeded: Boolean,
    private val isNewUser: Boolean,
    private val viewModel: MultiUserViewModel,
    private val url: String,
    private val password: String,
    private val userDbModel: MultiUserDBModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers start: the trailing continuation is the launcher's and is not kept. */
    constructor(isUrlValid: Boolean, isLoginNeeded: Boolean, isNewUser: Boolean, viewModel: MultiUserViewModel, url: String, password: String, userDbModel: MultiUserDBModel, continuation: Continuation<*>?) : this(isUrlValid, isLoginNeeded, isNewUser, viewModel, url, password, userDbModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // With an invalid URL nothing is saved or cleared. Only the error toast and both flags are
        // posted.
        if (!isUrlValid) {
            viewModel.toast.showErrorToast(R.string.url_not_valid)
            viewModel.errorLiveData.postValue(false)
            viewModel.loadingLiveData.postValue(false)
            return
        }

        // The playlist row is written only for a login-required or new user.
        if (isLoginNeeded || isNewUser) {
            val repository = viewModel.repository as MultiUserRepository
            withContext(repository.userCache.dispatcher) {
                SavePlaylistUrlAction(repository, url, password).run()
            }
        }

        // Runs even when url is empty.
        AppUtils.clearAppCache()

        if (url.isNotEmpty()) {
            // Wipes the previous account's settings so none of its keys survive next to the new
            // ones.
            AppConfig.editor?.clear()?.apply()

            // Empty credentials fall back to "playlist", e.g. a blank p1 stores username
            // "playlist".
            AppConfig.put("username", userDbModel.p1.ifEmpty { "playlist" })
            AppConfig.put("password", userDbModel.p2.ifEmpty { "playlist" })
            AppConfig.put("url", url)
            AppConfig.put("name", userDbModel.name)

            AppConfig.editor?.apply()

            AppPreferences.prefsEditor?.apply {
                // All three sort orders are reset to "0" for the new account.
                putString("LiveSort", "0")
                apply()
            }
            AppPreferences.prefsEditor?.apply {
                putString("VODSort", "0")
                apply()
            }
            AppPreferences.prefsEditor?.apply {
                putString("SeriesSort", "0")
                apply()
            }

            // A null userid is stored as an empty string.
            AppPreferences.putString("userId", userDbModel.userid ?: "")
            // Clears any EPG URL left over from the previous account.
            AppPreferences.putString("epg_url", "")
            AppPreferences.putBoolean("userLogin", true)
            AppPreferences.putString("login_type", "xtream code m3u")
        }

        // When a login is still required, this posts errorLiveData instead of completeLiveData.
        if (isLoginNeeded) {
            viewModel.errorLiveData.postValue(true)
        } else {
            viewModel.completeLiveData.postValue(true)
        }
        viewModel.loadingLiveData.postValue(false)
    }
}

/** The task as this job runs it. */
suspend fun SavePlaylistUrlAction.run(): Any? = runJobTask(this)
