package app.work.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Tracks whether the battery is not low (as WorkManager's BatteryNotLowTracker): the state is a
 * Boolean, true while the battery is not low. The receiver registered for the battery broadcasts
 * is dropped when tracking stops.
 */
public final class BatteryTracker extends ConstraintTracker {
    /** Below this charge fraction the battery counts as low. */
    static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public final Context appContext;
    public BroadcastReceiver receiver;

    public BatteryTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /** Not low when the charge is above 15% or the battery status is unknown. */
    @Override
    public Object readSystemState() {
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        float batteryPercentage = level / (float) scale;
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || batteryPercentage > BATTERY_LOW_THRESHOLD;
    }

    @Override
    public void startTracking() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
                    setState(true);
                } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
                    setState(false);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public void stopTracking() {
        if (receiver != null) {
            appContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
