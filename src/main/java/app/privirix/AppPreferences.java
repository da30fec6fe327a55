/*
 * Wraps one SharedPreferences file and its editor in static helpers. Reads fall back to the
 * caller's default while prefs is null, and writes do nothing while prefsEditor is null, so both
 * fields must be assigned before stored values take effect. Each write is applied at once.
 */
package app.privirix;

import android.content.SharedPreferences;

public final class AppPreferences {
    /**
     * Assigned outside this class; every helper below tolerates null here.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    /** The same file under the other names callers read it by; bindAliases sets them from prefs. */
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    /** Points preferences, sharedPreferences and editor at prefs / prefsEditor. */
    public static void bindAliases() {
        // The aliases copy the references held at call time, so reassigning prefs or prefsEditor
        // later leaves them stale until this runs again.
        preferences = prefs;
        sharedPreferences = prefs;
        editor = prefsEditor;
    }

    /**
     * The overloads pick the typed getter from the default's type, e.g. get("k", 0) reads an int.
     */
    public static boolean get(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        return sharedPreferences != null ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        return sharedPreferences != null ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * Returns defaultValue when prefs is null or the lookup yields null, so a null default can
     * come back as null.
     */
    public static String getString(String key, String defaultValue) {
        if (prefs == null) return defaultValue;
        String string = prefs.getString(key, defaultValue);
        if (string != null) {
            defaultValue = string;
        }
        return defaultValue;
    }

    public static String getLivePlayerName() {
        // Without a stored name the fallback depends on isAppRunningInTV: true gives "Default
        // Player", false or unset gives "Native Player".
        return getString("live_player_name", getBoolean("isAppRunningInTV", false) ? "Default Player" : "Native Player");
    }

    public static String getLivePlayerPackageName() {
        // Falls back to the same two display names as getLivePlayerName when no package name is
        // stored.
        return getString("live_player_package_name", getBoolean("isAppRunningInTV", false) ? "Default Player" : "Native Player");
    }

    public static boolean isHideLiveTv() {
        return getBoolean("hideLiveTv", false);
    }

    public static boolean isShowDashboardLabel() {
        return getBoolean("isShowDashboardLabel", false);
    }

    /**
     * Puts the value and calls apply, which updates memory at once and writes to disk in the
     * background; nothing is stored while prefsEditor is null.
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefsEditor;
        if (editor != null) {
            if (editor != null) {
                editor.putBoolean(key, value);
            }
            SharedPreferences.Editor editor2 = prefsEditor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefsEditor;
        if (editor != null) {
            if (editor != null) {
                editor.putString(key, value);
            }
            SharedPreferences.Editor editor2 = prefsEditor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }
}
