/*
 * Writes one boolean setting to shared preferences each time a checkable view changes state, with
 * switchId choosing the key. Each branch stores isChecked under its key through
 * AppPreferences.prefsEditor and calls apply; when the editor is null, nothing is stored. Ids 0 to
 * 11 map to toggles on the settings screen, and any other id stores the parental fingerprint lock.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.binding.ParentalPasswordFragment;
import app.privirix.AppPreferences;
import app.views.ViewUtils;
import com.velbevel.devplayer.activities.SettingActivity;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;

    public SettingCheckListener(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button argument is not read; only switchId and isChecked decide what is written.
        switch (this.switchId) {
            case 0:
                int i = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                if (editor != null) {
                    // Only hideAllSeriesCat, hidePriviRixLive and hideAllJalmeBex also clear a
                    // static after the write.
                    editor.putBoolean("hideAllSeriesCat", isChecked);
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, so a read of the same preferences right after sees the new
                    // value.
                    editor.apply();
                }
                // This static is set to null even when the editor is null, so it is reset whether
                // or not the value was stored.
                androidx.leanback.transition.g_2.a = null;
                return;
            case 1:
                int i2 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor2 = AppPreferences.prefsEditor;
                // Like most branches, id 1 returns right after apply and has no other effect.
                if (editor2 != null) {
                    editor2.putBoolean("isHideSeriesName", isChecked);
                    editor2.apply();
                    return;
                }
                return;
            case 2:
                int i3 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor3 = AppPreferences.prefsEditor;
                if (editor3 != null) {
                    // This key is snake_case, unlike most of its neighbours, so any reader must
                    // use exactly this spelling.
                    editor3.putBoolean("auto_play_next_series", isChecked);
                    editor3.apply();
                    return;
                }
                return;
            case 3:
                int i4 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor4 = AppPreferences.prefsEditor;
                if (editor4 != null) {
                    editor4.putBoolean("autoPlaySeriesTrailer", isChecked);
                    editor4.apply();
                    return;
                }
                return;
            case 4:
                int i5 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor5 = AppPreferences.prefsEditor;
                if (editor5 != null) {
                    editor5.putBoolean("hideFavLive", isChecked);
                    editor5.apply();
                    return;
                }
                return;
            case 5:
                int i6 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor6 = AppPreferences.prefsEditor;
                if (editor6 != null) {
                    editor6.putBoolean("hideUnCategoryLiveEnable", isChecked);
                    editor6.apply();
                    return;
                }
                return;
            case 6:
                int i7 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor7 = AppPreferences.prefsEditor;
                if (editor7 != null) {
                    editor7.putBoolean("hidePriviRixLive", isChecked);
                    editor7.apply();
                }
                // liveCategoryCache is dropped even when no editor exists; hideAllJalmeBex does the
                // same.
                ViewUtils.liveCategoryCache = null;
                return;
            case 7:
                int i8 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor8 = AppPreferences.prefsEditor;
                if (editor8 != null) {
                    // live_type is stored as a boolean, so reading it with getString or getInt
                    // throws ClassCastException.
                    editor8.putBoolean("live_type", isChecked);
                    editor8.apply();
                    return;
                }
                return;
            case 8:
                int i9 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor9 = AppPreferences.prefsEditor;
                if (editor9 != null) {
                    // Another snake_case key, paired by name with auto_play_next_series under id
                    // 2.
                    editor9.putBoolean("auto_play_live_channel", isChecked);
                    editor9.apply();
                    return;
                }
                return;
            case 9:
                int i10 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor10 = AppPreferences.prefsEditor;
                if (editor10 != null) {
                    editor10.putBoolean("hideAllJalmeBex", isChecked);
                    editor10.apply();
                }
                ViewUtils.liveCategoryCache = null;
                return;
            case 10:
                int i11 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor11 = AppPreferences.prefsEditor;
                if (editor11 != null) {
                    // Ids 10 and 11 both return early, so neither touches liveCategoryCache,
                    // unlike ids 6 and 9.
                    editor11.putBoolean("hideLiveTv", isChecked);
                    editor11.apply();
                    return;
                }
                return;
            case 11:
                int i12 = SettingActivity.defaultIndex;
                SharedPreferences.Editor editor12 = AppPreferences.prefsEditor;
                if (editor12 != null) {
                    editor12.putBoolean("isHideLiveName", isChecked);
                    editor12.apply();
                    return;
                }
                return;
            default:
                // The default branch handles every id outside 0 to 11, including negative ids.
                int i13 = ParentalPasswordFragment.STABILITY;
                SharedPreferences.Editor editor13 = AppPreferences.prefsEditor;
                if (editor13 != null) {
                    editor13.putBoolean("parentalFingerprintLock", isChecked);
                    editor13.apply();
                    return;
                }
                return;
        }
    }
}
