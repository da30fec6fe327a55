package data

import android.content.SharedPreferences
import app.config.AppConfig

/**
 * Per-login values (accountExpiryDate, panelNDS). They live in the account file of AppConfig
 * ("xtreamplayerPreference"), so a login to another account clears them with that file; a logout
 * leaves them.
 */
object SessionPrefs {
    val prefs: SharedPreferences?
        get() = AppConfig.preferences
}
