package data

import android.content.SharedPreferences
import app.config.AppConfig

/**
 * Per-login values (accountExpiryDate, panelNDS). They live in the account file of AppConfig
 * ("xtreamplayerPreference"), so they go with the account on logout.
 */
object SessionPrefs {
    val prefs: SharedPreferences?
        get() = AppConfig.preferences
}
