package app.tasks;

import android.widget.LinearLayout;

import app.databinding.SpeedTestBinding;
import com.velbevel.devplayer.activities.SpeedTestActivity;

/**
 * Run on the UI thread before a speed test measures: the ping, download and upload figures go
 * back to zero and the three chart layouts are emptied. kind 2 is the only kind the runner posts.
 */
public final class LayoutsRunnable implements Runnable {
    public final SpeedTestActivity activity;
    public final LinearLayout pingLayout;
    public final LinearLayout downloadLayout;
    public final LinearLayout uploadLayout;
    public final int kind;

    public LayoutsRunnable(SpeedTestActivity activity, LinearLayout pingLayout, LinearLayout downloadLayout,
                           LinearLayout uploadLayout, int kind) {
        this.activity = activity;
        this.pingLayout = pingLayout;
        this.downloadLayout = downloadLayout;
        this.uploadLayout = uploadLayout;
        this.kind = kind;
    }

    @Override
    public void run() {
        SpeedTestBinding binding = (SpeedTestBinding) activity.getBinding();
        binding.pingText.setText("0 ms");
        binding.downText.setText("0 Mbps");
        binding.uplText.setText("0 Mbps");
        if (pingLayout != null) {
            pingLayout.removeAllViews();
        }
        if (downloadLayout != null) {
            downloadLayout.removeAllViews();
        }
        if (uploadLayout != null) {
            uploadLayout.removeAllViews();
        }
    }
}
