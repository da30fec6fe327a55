/*
 * Runnable that updates SpeedTestActivity's download readout in one of two modes, picked by which
 * constructor is used. Mode 0 rounds the task's finalRate to two decimals, half-up, formats it
 * with the given DecimalFormat and writes it with a " Mbps" suffix to downText. Mode 1 rebuilds
 * the needle rotation from the activity's targetSpeed to currentSpeed, starts it on barSpeed, and
 * shows currentRate without that rounding. Both paths call setText, and mode 1 also calls
 * startAnimation, so the runnable must execute on the thread that owns the views.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.databinding.SpeedTestBinding;
import app.speedtest.DownloadTask;
import app.util.StringUtils;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.google.android.material.internal.k_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class DownloadSpeedUpdater implements Runnable {

    public final SpeedTestActivity activity;
    public final DownloadTask downloadTest;
    public final DecimalFormat format;
    /**
     * 0 shows the final result, any other value (1 from the first constructor) shows live
     * progress.
     */
    public final int mode;

    /**
     * Argument order alone decides the mode: activity first gives mode 1.
     */
    public DownloadSpeedUpdater(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, DownloadTask downloadTask) {
        this.mode = 1;
        this.activity = speedTestActivity;
        this.format = decimalFormat;
        this.downloadTest = downloadTask;
    }

    /**
     * Decimal format first gives mode 0.
     */
    public DownloadSpeedUpdater(DecimalFormat decimalFormat, DownloadTask downloadTask, SpeedTestActivity speedTestActivity) {
        this.mode = 0;
        this.format = decimalFormat;
        this.downloadTest = downloadTask;
        this.activity = speedTestActivity;
    }

    @Override
    public final void run() {
        String concat;
        switch (this.mode) {
            case 0:
                NumberFormat format2 = this.format;
                DownloadTask downloadTask = this.downloadTest;
                SpeedTestActivity speedTestActivity = this.activity;
                int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
                k_2.p(format2, "$dec");
                k_2.p(downloadTask, "$downloadTest");
                k_2.p(speedTestActivity, "this$0");
                double finalRate = downloadTask.finalRate;
                double rounded = 0.0d;
                try {
                    // The value is rounded before formatting, e.g. a finalRate of 87.456 becomes
                    // 87.46. new BigDecimal throws NumberFormatException for NaN or infinity; the
                    // catch then shows rounded still at 0.0.
                    rounded = new BigDecimal(finalRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    concat = StringUtils.concat(format2.format(rounded), " Mbps");
                    ((SpeedTestBinding) speedTestActivity.getBinding()).downText.setText(concat);
                    return;
                }
                concat = StringUtils.concat(format2.format(rounded), " Mbps");
                ((SpeedTestBinding) speedTestActivity.getBinding()).downText.setText(concat);
                return;
            default:
                SpeedTestActivity speedTestActivity2 = this.activity;
                NumberFormat format3 = this.format;
                DownloadTask downloadTask2 = this.downloadTest;
                int defaultIndex2 = SpeedTestActivity.DEFAULT_INDEX;
                k_2.p(speedTestActivity2, "this$0");
                k_2.p(format3, "$dec");
                k_2.p(downloadTask2, "$downloadTest");
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the needle turns about its own
                // centre (0.5, 0.5), sweeping from targetSpeed degrees to currentSpeed degrees.
                RotateAnimation rotateAnimation = new RotateAnimation(speedTestActivity2.targetSpeed, speedTestActivity2.currentSpeed, 1, 0.5f, 1, 0.5f);
                speedTestActivity2.needleAnimation = rotateAnimation;
                rotateAnimation.setInterpolator(new LinearInterpolator());
                Animation animation = speedTestActivity2.needleAnimation;
                if (animation != null) {
                    // Each sweep lasts 100 ms.
                    animation.setDuration(100);
                }
                ((SpeedTestBinding) speedTestActivity2.getBinding()).barSpeed.startAnimation(speedTestActivity2.needleAnimation);
                // The live rate is shown without the BigDecimal rounding used for the final value,
                // so how many digits appear depends only on the DecimalFormat pattern.
                double currentRate = downloadTask2.currentRate;
                ((SpeedTestBinding) speedTestActivity2.getBinding()).downText.setText(StringUtils.concat(format3.format(currentRate), " Mbps"));
                return;
        }
    }
}
