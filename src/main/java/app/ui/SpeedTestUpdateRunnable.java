/*
 * Refreshes the speed-test gauge from an UploadTask, and the constructor used decides the kind.
 * With the (DecimalFormat, UploadTask, activity) order, kind is 0 and the task's uploadSpeed is
 * shown rounded to two decimals. With the (activity, DecimalFormat, UploadTask) order, kind is 1,
 * the needle is animated and getSpeed() is shown. Both kinds display the formatted number followed
 * by " Mbps".
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.databinding.SpeedTestBinding;
import app.speedtest.UploadTask;
import app.util.StringUtils;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.google.android.material.internal.k_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class SpeedTestUpdateRunnable implements Runnable {
    public final SpeedTestActivity activity;
    public final DecimalFormat dec;
    /**
     * Fixed by the constructor's argument order rather than passed in.
     */
    public final int kind;
    public final UploadTask uploadTest;

    /**
     * This argument order sets kind 0.
     */
    public SpeedTestUpdateRunnable(DecimalFormat decimalFormat, UploadTask uploadTask, SpeedTestActivity speedTestActivity) {
        this.kind = 0;
        this.dec = decimalFormat;
        this.uploadTest = uploadTask;
        this.activity = speedTestActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        UploadTask uploadTest = this.uploadTest;
        DecimalFormat dec = this.dec;
        SpeedTestActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int unused = SpeedTestActivity.DEFAULT;
                k_2.p(dec, "$dec");
                k_2.p(uploadTest, "$uploadTest");
                k_2.p(activity, "this$0");
                double uploadSpeed = uploadTest.uploadSpeed;
                double rounded = 0.0;
                BigDecimal bigDecimal;
                try {
                    // new BigDecimal(double) throws NumberFormatException for NaN or infinite
                    // speeds. The catch then displays the formatted 0.0, because rounded is still
                    // zero at that point.
                    bigDecimal = new BigDecimal(uploadSpeed);
                } catch (Exception e) {
                    // speeds that cannot be rounded are shown as zero
                    String text = StringUtils.concat(dec.format(rounded), " Mbps");
                    ((SpeedTestBinding) activity.getBinding()).speedText.setText(text);
                    return;
                }
                // Rounds HALF_UP to two places, for example 7.125 to 7.13. The DecimalFormat then
                // applies its own pattern to the result.
                rounded = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                String text = StringUtils.concat(dec.format(rounded), " Mbps");
                ((SpeedTestBinding) activity.getBinding()).speedText.setText(text);
                return;
            }
            default: {
                int unused = SpeedTestActivity.DEFAULT;
                k_2.p(activity, "this$0");
                k_2.p(dec, "$dec");
                k_2.p(uploadTest, "$uploadTest");
                (activity.needleAnimation = new RotateAnimation(activity.targetSpeed, activity.currentSpeed, 1, 0.5f, 1, 0.5f))
                        .setInterpolator(new LinearInterpolator());
                // The animation built above rotates from targetSpeed to currentSpeed degrees about
                // the needle's centre, with pivot type 1 (Animation.RELATIVE_TO_SELF) at 0.5, 0.5.
                // Each run replaces the activity's previous animation.
                Animation animation = activity.needleAnimation;
                if (animation != null) {
                    // Each needle swing lasts 100 ms.
                    animation.setDuration(100L);
                }
                SpeedTestBinding binding = (SpeedTestBinding) activity.getBinding();
                RotateAnimation needleAnimation = activity.needleAnimation;
                binding.needleImage.startAnimation(needleAnimation);
                // Unlike kind 0, this value is not rounded first, so only the DecimalFormat
                // pattern decides the digits shown.
                String text = StringUtils.concat(dec.format(uploadTest.getSpeed()), " Mbps");
                ((SpeedTestBinding) activity.getBinding()).speedText.setText(text);
                return;
            }
        }
    }

    /**
     * This argument order sets kind 1.
     */
    public SpeedTestUpdateRunnable(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, UploadTask uploadTask) {
        this.kind = 1;
        this.activity = speedTestActivity;
        this.dec = decimalFormat;
        this.uploadTest = uploadTask;
    }
}
