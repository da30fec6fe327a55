/*
 * Runnable that updates the speed-test start button for one state, chosen by kind. Kind 0 labels
 * it with the ping text. Kind 1 re-enables it as a restart button, kind 2 does the same and also
 * shows a no-connection toast, and any other value shows the host-problem text.
 */
package app.ui;

import android.widget.Toast;

import app.databinding.SpeedTestBinding;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class SpeedTestStatusRunnable implements Runnable {
    /**
     * 0, 1 and 2 select the ping, restart and no-connection states; every other value selects the
     * host-problem state.
     */
    public final int kind;
    public final SpeedTestActivity activity;

    public SpeedTestStatusRunnable(SpeedTestActivity speedTestActivity, int i) {
        this.kind = i;
        this.activity = speedTestActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SpeedTestActivity speedTestActivity = this.activity;
        switch (i) {
            case 0: {
                int unused = SpeedTestActivity.DEFAULT;
                k_2.p(speedTestActivity, "this$0");
                ((SpeedTestBinding) speedTestActivity.getBinding()).startButton.setText(speedTestActivity.getResources().getString(R.string.ping_based));
                break;
            }
            case 1: {
                int unused = SpeedTestActivity.DEFAULT;
                k_2.p(speedTestActivity, "this$0");
                ((SpeedTestBinding) speedTestActivity.getBinding()).startButton.setEnabled(true);
                ((SpeedTestBinding) speedTestActivity.getBinding()).startButton.setText(speedTestActivity.getResources().getString(R.string.restart_test));
                break;
            }
            case 2: {
                int unused = SpeedTestActivity.DEFAULT;
                k_2.p(speedTestActivity, "this$0");
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(speedTestActivity, "No Connection...", 1).show();
                ((SpeedTestBinding) speedTestActivity.getBinding()).startButton.setEnabled(true);
                ((SpeedTestBinding) speedTestActivity.getBinding()).startButton.setText(speedTestActivity.getResources().getString(R.string.restart_test));
                break;
            }
            default: {
                int unused = SpeedTestActivity.DEFAULT;
                k_2.p(speedTestActivity, "this$0");
                ((SpeedTestBinding) speedTestActivity.getBinding()).startButton.setText(speedTestActivity.getResources().getString(R.string.problem_host));
                break;
            }
        }
    }
}
