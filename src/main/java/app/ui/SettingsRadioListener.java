/*
 * Radio-group listener that turns the checked button into a stored preference, one preference per
 * mode. Each branch maps checkedId to a boolean, an int view type or a string. It writes that
 * value under a fixed key through the shared AppPreferences.prefsEditor and applies it; when that
 * editor is null, nothing is stored. Modes 0 to 7 each have their own key, and any other mode
 * writes the live dashboard view.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.privirix.AppPreferences;
import com.velbevel.kobralive.R;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which setting this radio group stores
    public final int mode;

    public SettingsRadioListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Defaults shared by the branches: format is kept when the M3U8 radio is checked, enabled
        // stays false unless a branch sets it, and viewType 3 is kept for the only-categories
        // choice.
        String format = ".m3u8";
        boolean enabled = false;
        int viewType = 3;
        switch (this.mode) {
            case 0:
                // Only radioInternal yields false; any other id, including one from neither
                // option, stores true.
                if (checkedId == R.id.radioExternalEpg || checkedId != R.id.radioInternal) {
                    enabled = true;
                }
                SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                if (editor != null) {
                    editor.putBoolean("external_epg", enabled);
                    editor.apply();
                    return;
                }
                return;
            case 1:
                // View type is 3 for only categories, 2 for vertical and 1 for any other id; for
                // example, radioMovieVertically makes movieVertical true and stores 2.
                boolean movieOnlyCategories = checkedId == R.id.radioMovieOnlyCat;
                boolean movieVertical = checkedId == R.id.radioMovieVertically;
                if (!movieOnlyCategories) {
                    viewType = movieVertical ? 2 : 1;
                }
                SharedPreferences.Editor editor2 = AppPreferences.prefsEditor;
                if (editor2 != null) {
                    editor2.putInt("movieDashboardContentView", viewType);
                    editor2.apply();
                    return;
                }
                return;
            case 2:
                // radioM3u8 keeps .m3u8, radioMpd and radioTs choose their own extensions, and an
                // unknown id stores an empty format.
                if (checkedId != R.id.radioM3u8) {
                    if (checkedId == R.id.radioMpd) {
                        format = ".mpd";
                    } else if (checkedId == R.id.radioTs) {
                        format = ".ts";
                    } else {
                        format = "";
                    }
                }
                SharedPreferences.Editor editor3 = AppPreferences.prefsEditor;
                if (editor3 != null) {
                    editor3.putString("live_format", format);
                    editor3.apply();
                    return;
                }
                return;
            case 3:
                // hh:mm a is the 12-hour pattern with an AM/PM marker and HH:mm the 24-hour one;
                // any id other than radio24 falls back to 12-hour.
                if (checkedId == R.id.radio12) {
                    SharedPreferences.Editor editor4 = AppPreferences.prefsEditor;
                    if (editor4 != null) {
                        editor4.putString("time_format", "hh:mm a");
                        editor4.apply();
                    }
                    return;
                } else if (checkedId == R.id.radio24) {
                    SharedPreferences.Editor editor5 = AppPreferences.prefsEditor;
                    if (editor5 != null) {
                        editor5.putString("time_format", "HH:mm");
                        editor5.apply();
                    }
                    return;
                } else {
                    SharedPreferences.Editor editor6 = AppPreferences.prefsEditor;
                    if (editor6 != null) {
                        editor6.putString("time_format", "hh:mm a");
                        editor6.apply();
                    }
                    return;
                }
            case 4:
                // Same mapping as mode 2, but for the cast radio ids, stored under its own key.
                if (checkedId != R.id.radioCastM3u8) {
                    if (checkedId == R.id.radioCastMpd) {
                        format = ".mpd";
                    } else if (checkedId == R.id.radioCastTs) {
                        format = ".ts";
                    } else {
                        format = "";
                    }
                }
                SharedPreferences.Editor editor7 = AppPreferences.prefsEditor;
                if (editor7 != null) {
                    editor7.putString("cast_live_format", format);
                    editor7.apply();
                    return;
                }
                return;
            case 5:
                // As in mode 0, only radioOtherCast stores false.
                if (checkedId == R.id.radioChromeCastOnly || checkedId != R.id.radioOtherCast) {
                    enabled = true;
                }
                SharedPreferences.Editor editor8 = AppPreferences.prefsEditor;
                if (editor8 != null) {
                    editor8.putBoolean("castType", enabled);
                    editor8.apply();
                    return;
                }
                return;
            case 6:
                // Unlike modes 0 and 5, only the hardware-decode id stores true here; every other
                // id stores false.
                if (checkedId == R.id.radioHardwareDecode) {
                    enabled = true;
                }
                SharedPreferences.Editor editor9 = AppPreferences.prefsEditor;
                if (editor9 != null) {
                    editor9.putBoolean("decoder", enabled);
                    editor9.apply();
                    return;
                }
                return;
            case 7:
                // Same 3/2/1 mapping as mode 1, using the series radio ids.
                boolean seriesOnlyCategories = checkedId == R.id.radioSeriesOnlyCat;
                boolean seriesVertical = checkedId == R.id.radioSeriesVertically;
                if (!seriesOnlyCategories) {
                    viewType = seriesVertical ? 2 : 1;
                }
                SharedPreferences.Editor editor10 = AppPreferences.prefsEditor;
                if (editor10 != null) {
                    editor10.putInt("seriesDashboardContentView", viewType);
                    editor10.apply();
                    return;
                }
                return;
            // Any mode outside 0 to 7 lands here, using the live radio ids and the
            // liveDashboardView key.
            default:
                boolean liveOnlyCategories = checkedId == R.id.radioLiveOnlyCat;
                boolean liveVertical = checkedId == R.id.radioLiveVertically;
                if (!liveOnlyCategories) {
                    viewType = liveVertical ? 2 : 1;
                }
                SharedPreferences.Editor editor11 = AppPreferences.prefsEditor;
                if (editor11 != null) {
                    // apply updates the in-memory preferences at once and saves to disk in the
                    // background, without reporting a failure.
                    editor11.putInt("liveDashboardView", viewType);
                    editor11.apply();
                    return;
                }
                return;
        }
    }
}
