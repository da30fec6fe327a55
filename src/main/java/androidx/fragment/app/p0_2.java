package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.velbevel.devplayer.activities.AppLanguageActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;

import app.util2.AppUtils;
import prefs.AppPrefs;

/**
 * The screens' Back handlers, merged into one OnBackPressedCallback built as (activity, mode) and
 * registered enabled with the activity as lifecycle owner. mode: 1 AppLanguageActivity, 2
 * DashboardActivity, 3 MultiUserActivity, 4 ParentalControlActivity, 5 ExoPlayerActivity.
 */
public final class p0_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int mode;

    public p0_2(Object owner, int mode) {
        super(true);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 1: {
                AppLanguageActivity activity = (AppLanguageActivity) this.owner;
                // languageChanged is set by LanguageSelectListener and read nowhere else. A new
                // language has to reach the screens below, so the dashboard is asked to recreate
                // itself when it comes back (DashboardActivity.onRestart reads needsRecreate, and
                // nothing else sets it).
                if (activity.languageChanged) {
                    AppPrefs.needsRecreate = true;
                }
                activity.finish();
                return;
            }
            case 2:
                // Both root screens are BaseInjectedActivity, the type showExitDialog extends; it
                // is called from nowhere else. The dialog's yes button closes the app.
                AppUtils.showExitDialog((DashboardActivity) this.owner);
                return;
            case 3:
                AppUtils.showExitDialog((MultiUserActivity) this.owner);
                return;
            case 4:
                // Same as the app bar's back button (OnClickDispatcher kind 7).
                ((ParentalControlActivity) this.owner).closeWithResult();
                return;
            case 5:
                // onPlayerTap is called from nowhere else: it hides a visible controller, shows the
                // lock button while locked, else saves the watch position with isPlayback true,
                // whose posted result closes the player (i_2 mode 9).
                ((ExoPlayerActivity) this.owner).onPlayerTap();
                return;
            default:
        }
    }
}
