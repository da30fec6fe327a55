/*
 * Runnable that writes a ping figure to SpeedTestActivity's pingText: mode 0 shows the task's
 * latestPing, any other mode its averagePing, both formatted with the given DecimalFormat and
 * suffixed with " ms". It calls setText on a view, so it must run on the thread that owns that
 * view.
 */
package app.ui;

import app.databinding.SpeedTestBinding;
import app.speedtest.PingTask;
import app.util.StringUtils;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.google.android.material.internal.k_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class PingTextUpdater implements Runnable {

    public final SpeedTestActivity activity;
    public final PingTask pingTest;
    public final DecimalFormat format;
    /**
     * 0 for the latest sample, anything else for the average; the value comes straight from the
     * constructor argument.
     */
    public final int mode;

    public PingTextUpdater(DecimalFormat decimalFormat, PingTask pingTask, SpeedTestActivity speedTestActivity, int mode) {
        this.mode = mode;
        this.format = decimalFormat;
        this.pingTest = pingTask;
        this.activity = speedTestActivity;
    }

    @Override
    public final void run() {
        String concat;
        switch (this.mode) {
            case 0:
                NumberFormat format2 = this.format;
                PingTask pingTask = this.pingTest;
                SpeedTestActivity speedTestActivity = this.activity;
                int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
                k_2.p(format2, "$dec");
                k_2.p(pingTask, "$pingTest");
                k_2.p(speedTestActivity, "this$0");
                double latestPing = pingTask.latestPing;
                // Example: with a pattern of "0.00", a latestPing of 23.456 shows as "23.46 ms".
                concat = StringUtils.concat(format2.format(latestPing), " ms");
                ((SpeedTestBinding) speedTestActivity.getBinding()).pingText.setText(concat);
                return;
            default:
                NumberFormat format3 = this.format;
                PingTask pingTask2 = this.pingTest;
                SpeedTestActivity speedTestActivity2 = this.activity;
                int defaultIndex2 = SpeedTestActivity.DEFAULT_INDEX;
                k_2.p(format3, "$dec");
                k_2.p(pingTask2, "$pingTest");
                k_2.p(speedTestActivity2, "this$0");
                // The average is read when the runnable executes, not when it was posted, so it
                // reflects the task's value at that moment.
                double averagePing = pingTask2.averagePing;
                concat = StringUtils.concat(format3.format(averagePing), " ms");
                ((SpeedTestBinding) speedTestActivity2.getBinding()).pingText.setText(concat);
                return;
        }
    }
}
