package app.config

import android.content.SharedPreferences
import android.graphics.Path
import androidx.core.graphics.PathParser
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbevel.devplayer.models.ServerInfo
import com.velbevel.devplayer.models.UserInfo
import data.SessionPrefs
import kotlinx.coroutines.CoroutineScope

/**
 * The account of the signed-in user, kept in the preferences file "xtreamplayerPreference" (bound by
 * AppActivity): username, password, url, name, the account info of the last login and
 * startPart/endPart. While the file is not bound every reader gets its default. It also hands out a
 * view model's coroutine scope under the names the callers use.
 */
object AppConfig {
    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    var editor: SharedPreferences.Editor? = null

    /** The same file under the other names callers read it by; bindAliases sets them from preferences. */
    @JvmField
    var prefs: SharedPreferences? = null

    @JvmField
    var sharedPreferences: SharedPreferences? = null

    @JvmStatic
    fun bindAliases() {
        prefs = preferences
        sharedPreferences = preferences
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String =
        preferences?.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getStringPref(key: String, defaultValue: String): String = getString(key, defaultValue)

    @JvmStatic
    fun put(key: String, value: String?) {
        editor?.apply {
            putString(key, value)
            apply()
        }
    }

    @JvmStatic
    fun getUsername(): String = getString("username", "")

    @JvmStatic
    fun getPassword(): String = getString("password", "")

    @JvmStatic
    fun getServerUrl(): String = getString("url", "")

    /** The profile name, or the username when no name was saved. */
    @JvmStatic
    fun getAccountName(): String = getString("name", "").ifEmpty { getUsername() }

    /** The saved username (callers compare it with a profile's p1). */
    @JvmStatic
    fun getSavedName(): String = getUsername()

    /** The saved password (callers compare it with a profile's p2). */
    @JvmStatic
    fun getSavedUsername(): String = getPassword()

    /** Keeps the user part of a login answer; the expiry date goes to SessionPrefs. */
    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo, name: String?) {
        editor?.apply {
            putString("username", userInfo.username ?: "")
            putString("password", userInfo.password ?: "")
            putString("name", name ?: "")
            putString("accountStatus", userInfo.status ?: "")
            putString("activeConnection", userInfo.activeCons ?: "")
            putString("maxConnection", userInfo.maxConnections ?: "")
            putString("isTrail", if (userInfo.isTrial == "1") "Yes" else "No")
            putString("createdAt", userInfo.createdAt ?: "")
            apply()
        }
        SessionPrefs.prefs?.edit()?.putString("accountExpiryDate", userInfo.expDate ?: "")?.apply()
    }

    /** Keeps the server address the login went to (the url the user typed, with a trailing '/'). */
    @JvmStatic
    fun saveServerInfo(serverInfo: ServerInfo, url: String?) {
        val base = url ?: return
        editor?.apply {
            putString("url", if (base.endsWith("/")) base else "$base/")
            putString("timezone", serverInfo.timezone ?: "")
            apply()
        }
    }

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun getLoginFlow(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** SVG path data as a Path (the motion easing "path(...)" form). */
    @JvmStatic
    fun parsePath(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
