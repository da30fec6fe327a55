package app.update;

import android.widget.Button;

import app.databinding.ProgressLayoutBinding;

import com.velbevel.devplayer.activities.AppUpdateActivity;
import com.velbevel.kobralive.R;

/**
 * Shows the outcome of an update check on the update screen (run on the UI thread): the version
 * found, and on the main button "Update" when a newer version is available (the button then opens
 * the store listing) or "Check for Update" otherwise.
 */
public class ShowUpdateRunnable implements Runnable {
    public final AppUpdateActivity activity;
    public final boolean updateAvailable;
    public final String version;

    public ShowUpdateRunnable(AppUpdateActivity activity, boolean updateAvailable, String version) {
        this.activity = activity;
        this.updateAvailable = updateAvailable;
        this.version = version;
    }

    @Override
    public final void run() {
        activity.checkingUpdate = updateAvailable;
        ProgressLayoutBinding binding = (ProgressLayoutBinding) activity.getBinding();
        binding.title.setText(activity.getString(R.string.version) + " " + version);
        ((Button) binding.progressBinding.secondView).setText(
                activity.getString(updateAvailable ? R.string.update : R.string.check_update));
    }
}
