package androidx.appcompat.app;

import app.databinding.ImportActivityBinding;
import app.util2.AppUtils;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * Two Runnables merged into one class built as (owner, value, mode). mode 28: DashboardActivity,
 * two seconds after the live tab found the user's last live channel ("auto_play_live_channel"),
 * plays it. mode 29: ImportM3uActivity shows the import's current step in its status line.
 */
public final class q0_2 implements Runnable {
    public final Object owner;
    public final Object value;
    public final int mode;

    public q0_2(Object owner, Object value, int mode) {
        this.owner = owner;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 28: {
                DashboardActivity activity = (DashboardActivity) this.owner;
                StreamDataModel stream = (StreamDataModel) this.value;
                // Through the cast session when one is connected, else the live player.
                AppUtils.playStreamWithCast(activity, stream, stream.getCategoryId(), "live");
                return;
            }
            case 29: {
                // The step text ImportViewModel.currentStep posted (ImportM3uResultHandler only
                // hands on a non-empty one); setupViews starts the line at "downloading file".
                ImportM3uActivity activity = (ImportM3uActivity) this.owner;
                ((ImportActivityBinding) activity.getBinding()).tvLiveStatus.setText((String) this.value);
                return;
            }
            default:
                // No caller builds another mode.
        }
    }
}
