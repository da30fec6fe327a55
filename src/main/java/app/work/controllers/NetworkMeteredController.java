/*
 * Controller for specs whose networkType is 5, reporting constraint type 7. From API 26 on, the
 * constraint counts as unmet unless the network is both connected and metered. On older releases
 * it only needs a connection, and each check logs a warning.
 */
package app.work.controllers;

import android.os.Build;

import androidx.work.Logger;

import app.dialogs.FilterSpec;
import app.elremex.NetworkState;
import app.work.trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {
    public final int constraintType = 7;

    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public int getConstraintType() {
        return this.constraintType;
    }

    @Override
    public boolean isConstrained(FilterSpec spec) {
        return spec.constraints.networkType == 5;
    }

    @Override
    public boolean isValueMet(Object value) {
        NetworkState state = (NetworkState) value;
        boolean z = false;
        if (Build.VERSION.SDK_INT >= 26) {
            if (state.isConnected && state.isMetered) {
                z = true;
            }
            // Example: connected but unmetered makes z false, so this returns true, meaning unmet.
            return !z;
        }
        Logger.get().warning(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        // Before API 26 metering is not looked at; only a missing connection returns true.
        if (!state.isConnected) {
            z = true;
        }
        return z;
    }
}
