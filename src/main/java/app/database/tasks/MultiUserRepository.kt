/*
 * Logs profiles in to their server, refreshes their stored account and server details, and
 * activates codes, turning each network reply into Success, Failure or Error. Login and refresh
 * both call authenticate through the client for the profile's URL in p3. When the reply is an
 * Error naming a different URL, they move the profile to that URL and start over. A non-silent
 * login of an active account also clears stored data when the account changes, records the
 * profile's id, resets the session and saves user and server info into AppConfig.
 */
package app.database.tasks

import app.config.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.PlayerSettings
import app.network.ApiResult
import app.network.Error
import app.network.Failure
import app.network.Success
import app.network.errors.AccessDeniedError
import app.network.errors.InvalidUrlError
import app.network.errors.NoInternetError
import app.network.errors.NotFoundError
import app.network.errors.TimeoutError
import app.privirix.AppPreferences
import app.privirix.MultiUserDatabase
import app.privirix.PriviRixDbHelper
import app.privirix.StreamDatabase
import app.repository.RepositoryBase1
import app.repository.RepositoryBase2
import app.session.UserSession
import app.ui.PlaylistParser
import app.ui.PlayerSettings as UiPlayerSettings
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.UserAuthModelClass
import com.velbevel.devplayer.models.codeactivator.ActivationResponse
import com.velbevel.kobralive.R

/** The user repository under the name the profile jobs and tasks give it. */
typealias MultiUserRepository = UserRepository

/**
 * Holds the profile store, the stream database and the recent-watch store; apiFactory.getApi gives
 * the client for a profile's URL.
 */
class UserRepository(
    @JvmField val apiFactory: PlayerSettings,
    @JvmField val multiUserDb: MultiUserDatabase,
    @JvmField val streamDatabase: StreamDatabase,
    @JvmField val recentDatabase: PriviRixDbHelper,
    @JvmField val settings: PlaylistParser,
    playerSettings: UiPlayerSettings,
    override val userCache: DialogHelper
) : ResponseHandler(playerSettings, userCache), RepositoryBase1, RepositoryBase2 {
    /** The profile and recent-watch stores under the names the database tasks read them by. */
    @JvmField val multiUserDatabase: MultiUserDatabase = multiUserDb
    @JvmField val priviRixDatabase: PriviRixDbHelper = recentDatabase

    // ── Error Handler ──────────────────────────────────────────────────────────

    fun errorMessageRes(error: com.bumptech.glide.c_2): Int = when (error) {
        is NoInternetError -> R.string.error_server_no_internet_connection
        is AccessDeniedError -> R.string.access_denied
        is TimeoutError -> R.string.request_time_out_error
        is NotFoundError -> R.string.login_404_error
        is InvalidUrlError -> R.string.invalid_url
        else -> R.string.something_went_wrong
    }

    // ── Activation ──────────────────────────────────────────────────────────

    override suspend fun activateCode(code: String): ApiResult {
        // The cast requires a Success to carry an ActivationResponse; any other data type throws
        // ClassCastException instead of returning.
        return when (val result = executeOnIo { LoadMacData(this, code).invoke() }) {
            is Success -> Success(result.data as ActivationResponse)
            is Failure -> Failure(result.error)
            is Error -> Error(result.url)
        }
    }

    // ── Login ───────────────────────────────────────────────────────────────

    suspend fun loginMultiUser(model: MultiUserDBModel, isSilent: Boolean): ApiResult {
        // Credentials come from the model itself: p1 and p2 go to authenticate, and p3 picks the
        // server.
        val response = executeOnIo {
            apiFactory.getApi(model.p3).authenticate(model.p1, model.p2)
        }
        val result = when (response) {
            is Success -> {
                val auth = response.data as UserAuthModelClass
                // A silent login only checks the credentials and stores nothing, though it still
                // returns the Success.
                if (!isSilent) {
                    val userInfo = auth.userInfo
                    val serverInfo = auth.serverInfo
                    // Status is compared ignoring case, so "ACTIVE" passes, while an auth value
                    // other than 1 or a missing user or server section skips all storing.
                    if (serverInfo != null && userInfo != null && userInfo.auth == 1 &&
                        userInfo.status.equals("Active", true) && !isSilent
                    ) {
                        // The comparison ignores case, so saved "Bob" and returned "bob" count as
                        // the same account and keep the stored data.
                        val savedUsername = AppConfig.prefs?.getString("username", "") ?: ""
                        // A different account drops the data stored for the previous one
                        if (!userInfo.username.equals(savedUsername, true)) {
                            streamDatabase.resetDatabase()
                            AppConfig.editor?.clear()
                            AppConfig.editor?.apply()
                        }
                        // For a known profile its id goes to userId directly; otherwise the
                        // profile is added and checked again, and the id is stored only if the add
                        // made it exist.
                        if (multiUserDb.exists(model)) {
                            val userId = multiUserDb.getUserId(model)
                            AppPreferences.editor?.let {
                                it.putString("userId", userId)
                                it.apply()
                            }
                        } else {
                            multiUserDb.addUser(model)
                            if (multiUserDb.exists(model)) {
                                val userId = multiUserDb.getUserId(model)
                                AppPreferences.editor?.let {
                                    it.putString("userId", userId)
                                    it.apply()
                                }
                            }
                        }
                        // The session is reset on every qualifying login, including a second login
                        // to the same account.
                        UserSession.resetState()
                        UserSession.clearCache()
                        AppPreferences.editor?.let {
                            it.putString("epg_url", "")
                            it.apply()
                        }
                        AppPreferences.editor?.let {
                            it.putString("login_type", "xtream code api")
                            it.apply()
                        }
                        // The info is saved under the profile's name and the URL this attempt
                        // used, which may be one taken from an earlier Error.
                        AppConfig.saveUserInfo(userInfo, model.name)
                        AppConfig.saveServerInfo(serverInfo, model.p3)
                    }
                }
                Success(auth)
            }
            is Failure -> Failure(response.error)
            is Error -> Error(response.url)
        }
        // For example, with p3 set to A and an Error naming B, p3 becomes B and login runs again;
        // if that attempt returns an Error naming B, it stops there.
        if (result is Error && result.url != model.p3) {
            // The caller's model keeps the returned URL. An Error naming the URL already in use
            // is returned as is.
            model.p3 = result.url
            // Retries with the returned URL and returns the retry's result
            return loginMultiUser(model, isSilent)
        }
        return result
    }

    // ── Refresh ─────────────────────────────────────────────────────────────

    suspend fun refreshUser(model: MultiUserDBModel): ApiResult {
        // Refresh authenticates the same way as login but never checks account status or touches
        // the profile store, preferences or session.
        val response = executeOnIo {
            apiFactory.getApi(model.p3).authenticate(model.p1, model.p2)
        }
        val result = when (response) {
            is Success -> {
                val auth = response.data as UserAuthModelClass
                val userInfo = auth.userInfo
                val serverInfo = auth.serverInfo
                // Only auth == 1 with both sections present saves; otherwise the Success is
                // returned with nothing saved.
                if (serverInfo != null && userInfo != null && userInfo.auth == 1) {
                    AppConfig.saveUserInfo(userInfo, model.name)
                    AppConfig.saveServerInfo(serverInfo, model.p3)
                }
                Success(auth)
            }
            is Failure -> Failure(response.error)
            is Error -> Error(response.url)
        }
        if (result is Error && result.url != model.p3) {
            // The caller's model keeps the returned URL. An Error naming the URL already in use
            // is returned as is.
            model.p3 = result.url
            // Retries with the returned URL and returns the retry's result
            return refreshUser(model)
        }
        return result
    }

    // ── The login screen's names ────────────────────────────────────────────

    /** Whether the profile is saved already. */
    fun isProfileExist(model: MultiUserDBModel): Boolean = multiUserDb.exists(model)

    /** The login of the profile's account: loginMultiUser. */
    suspend fun authenticate(model: MultiUserDBModel, persist: Boolean): ApiResult = loginMultiUser(model, persist)

    /** Saves the profile. */
    fun insertUserData(model: MultiUserDBModel): Boolean = multiUserDb.insertUser(model)
}
