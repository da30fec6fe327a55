/*
 * Each spinner selection copies one row's app name and package name from the activity's playerList
 * into AppPreferences. The listener's mode picks which pair of keys is written, and each spinner
 * gets its own listener with a fixed mode.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;

import app.privirix.AppPreferences;

/**
 * The player-selection spinners, built as {@code new PlayerItemSelectedListener(activity, mode)}:
 * the chosen row of the activity's playerList becomes the player for live (0), movies (1),
 * series (2) or catch-up (3), stored under that type's name and package keys.
 */
public final class PlayerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final PlayerSelectionActivity activity;
    private final int mode;

    public PlayerItemSelectedListener(PlayerSelectionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes playerList directly, so the spinner's adapter must list the players
        // in the same order as playerList.
        ExternalPlayerModelClass player = activity.playerList.get(position);
        switch (mode) {
            case 0:
                AppPreferences.putString("live_player_name", player.getAppName());
                AppPreferences.putString("live_player_package_name", player.getPackageName());
                return;
            case 1:
                AppPreferences.putString("movie_player_name", player.getAppName());
                // The key is matched exactly as written here, capital M included, by whatever
                // reads the movie player back.
                AppPreferences.putString("Movie_player_package_name", player.getPackageName());
                return;
            case 2:
                AppPreferences.putString("series_player_name", player.getAppName());
                AppPreferences.putString("series_player_package_name", player.getPackageName());
                return;
            // Any mode other than 0, 1 or 2 lands here and writes the catch-up keys.
            default:
                AppPreferences.putString("catchup_player_name", player.getAppName());
                AppPreferences.putString("catchup_player_package_name", player.getPackageName());
        }
    }

    /**
     * Clearing the selection leaves the stored player unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
