/*
 * Runnable that writes the third entry of the host list and the distance into the speed test
 * screen's host-location text, reading the binding from the activity each time it runs.
 */
package app.ui;

import com.velbevel.devplayer.activities.SpeedTestActivity;

import app.databinding.SpeedTestBinding;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public final class HostLocationUpdater implements Runnable {

    public final SpeedTestActivity activity;

    public final List hosts;

    public final double distanceMeters;

    public HostLocationUpdater(SpeedTestActivity speedTestActivity, List list, double distanceMeters) {
        this.activity = speedTestActivity;
        this.hosts = list;
        this.distanceMeters = distanceMeters;
    }

    @Override
    public final void run() {
        SpeedTestBinding binding = (SpeedTestBinding) activity.getBinding();
        Object[] args = new Object[2];
        // The list must hold at least three entries or get throws.
        args[0] = hosts.get(2);
        // Distance is shown in kilometres
        args[1] = new DecimalFormat("#.##").format(distanceMeters / 1000);
        // For 1500 metres the text ends in "[Distance: 1.5 km]", since "#.##" keeps at most two
        // decimals and drops trailing zeros.
        String text = String.format("Host Location: %s [Distance: %s km]", Arrays.copyOf(args, 2));
        binding.textHostLocation.setText(text);
    }
}
