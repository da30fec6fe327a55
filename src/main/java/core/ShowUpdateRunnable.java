/*
 * Subclass that only forwards the update screen, the update flag and the version text to its
 * parent's constructor, adding no behaviour.
 */
package core;

import com.velbevel.devplayer.activities.AppUpdateActivity;

/**
 * The update screen's name for app.update.ShowUpdateRunnable.
 */
public final class ShowUpdateRunnable extends app.update.ShowUpdateRunnable {
    public ShowUpdateRunnable(AppUpdateActivity activity, boolean updateAvailable, String version) {
        super(activity, updateAvailable, version);
    }
}
