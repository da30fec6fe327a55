package app.work.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Tracks the battery state for the battery constraints (as WorkManager's battery trackers): the
 * receiver it registered for the battery broadcasts is dropped when tracking stops.
 */
public final class BatteryTracker extends ConstraintTracker {
    public final Context appContext;
    public BroadcastReceiver receiver;

    public BatteryTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void stopTracking() {
        if (receiver != null) {
            appContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
