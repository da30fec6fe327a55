/*
 * Saves a toggle's new checked state as a boolean preference, with index naming the key. Index 0
 * writes isAutoClearCache, 1 to 28 write the settings keys in their cases, and any other index
 * writes seriesType. Each write goes through the shared AppPreferences.editor and is applied
 * asynchronously. When that editor is null the state is not stored, yet the cache resets in cases
 * 6, 8 and 28 still run. Unchecking writes false instead of removing the key, so later reads no
 * longer fall back to their defaults.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.privirix.AppPreferences;
import app.util.AppUtils;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.SettingActivity;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, so one listener instance always writes the same key.
     */
    public final int index;

    public PreferenceToggleListener(int index) {
        this.index = index;
    }

    /**
     * checked is the button's state after the change and is stored as is, with no inversion.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (index) {
            case 0: {
                int defaultInt = ClearActivity.defaultInt;
                // The static editor is read on every change, so an editor assigned after this
                // listener was created is still used.
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("isAutoClearCache", checked);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background without reporting failure; nothing here waits for it.
                    editor.apply();
                }
                return;
            }
            // Cases 1 to 28 and default repeat case 0's null-checked put-and-apply and differ only
            // in the key they write.
            case 1: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideEpg", checked);
                    editor.apply();
                }
                return;
            }
            case 2: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideEpgProgressbar", checked);
                    editor.apply();
                }
                return;
            }
            // Movie and series settings come in pairs. Cases 3 to 7 write hideFavMovie,
            // showMovieTrailerControls, hideUnCategoryMovieEnable, hidePriviRixMovie and
            // movieType. Cases 25 to 28 plus default write the matching series keys.
            case 3: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideFavMovie", checked);
                    editor.apply();
                }
                return;
            }
            case 4: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("showMovieTrailerControls", checked);
                    editor.apply();
                }
                return;
            }
            case 5: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideUnCategoryMovieEnable", checked);
                    editor.apply();
                }
                return;
            }
            case 6: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                // The movieCategoryCache reset after this write runs whether or not the editor
                // exists, so the cache is cleared even when the new setting was not saved.
                if (editor != null) {
                    editor.putBoolean("hidePriviRixMovie", checked);
                    editor.apply();
                }
                // reset the cached movie categories
                AppUtils.movieCategoryCache = null;
                return;
            }
            case 7: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("movieType", checked);
                    editor.apply();
                }
                return;
            }
            case 8: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                // As in case 6, movieCategoryCache is cleared after this write regardless of the
                // editor check.
                if (editor != null) {
                    editor.putBoolean("hideAllMovieCat", checked);
                    editor.apply();
                }
                // reset the cached movie categories
                AppUtils.movieCategoryCache = null;
                return;
            }
            case 9: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("isHideMovieName", checked);
                    editor.apply();
                }
                return;
            }
            case 10: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("auto_play_next_movies", checked);
                    editor.apply();
                }
                return;
            }
            case 11: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("autoPlayMovieTrailer", checked);
                    editor.apply();
                }
                return;
            }
            case 12: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("autoBootEnable", checked);
                    editor.apply();
                }
                return;
            }
            case 13: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("isShowDashboardLabel", checked);
                    editor.apply();
                }
                return;
            }
            case 14: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideParentalLockedCat", checked);
                    editor.apply();
                }
                return;
            }
            case 15: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("autoDataUpdateEnable", checked);
                    editor.apply();
                }
                return;
            }
            case 16: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    // ImportStatusHandler reads autoEPGDataUpdateEnable with default false when
                    // choosing the screen after an import. Switching this on can therefore send
                    // the next completed import to ImportEPGActivity, provided its other three
                    // checks also pass.
                    editor.putBoolean("autoEPGDataUpdateEnable", checked);
                    editor.apply();
                }
                return;
            }
            case 17: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideItemCounts", checked);
                    editor.apply();
                }
                return;
            }
            case 18: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("useAudioDecoder", checked);
                    editor.apply();
                }
                return;
            }
            case 19: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("isRedirectionCastEnable", checked);
                    editor.apply();
                }
                return;
            }
            case 20: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    // Keys are case-sensitive and mix styles, as in OpenSLES here and
                    // auto_play_next_movies in case 10, so any reader must use exactly the same
                    // spelling.
                    editor.putBoolean("OpenSLES", checked);
                    editor.apply();
                }
                return;
            }
            case 21: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("openGLPixelFormat", checked);
                    editor.apply();
                }
                return;
            }
            case 22: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("subTitleEnable", checked);
                    editor.apply();
                }
                return;
            }
            case 23: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("useUserAgent", checked);
                    editor.apply();
                }
                return;
            }
            case 24: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("resumeEnable", checked);
                    editor.apply();
                }
                return;
            }
            // Starts the series counterparts: 25 mirrors 3, 26 mirrors 4, 27 mirrors 5, 28 mirrors
            // 6, and default mirrors 7.
            case 25: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideFavSeries", checked);
                    editor.apply();
                }
                return;
            }
            case 26: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("showSeriesTrailerControls", checked);
                    editor.apply();
                }
                return;
            }
            case 27: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideUnCategorySeriesEnable", checked);
                    editor.apply();
                }
                return;
            }
            case 28: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hidePriviRixSeries", checked);
                    editor.apply();
                }
                // Clears the static field g_2.a after the hidePriviRixSeries write, mirroring
                // the movie-category reset in case 6. It runs even when the editor is null.
                androidx.leanback.transition.g_2.a = null;
                return;
            }
            // Covers index 29 and above as well as negative values; for example, index 29 or -1
            // both write seriesType.
            default: {
                int defaultInt = SettingActivity.defaultInt;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("seriesType", checked);
                    editor.apply();
                }
                return;
            }
        }
    }
}
