/*
 * Controller for specs whose networkType is 4, reporting constraint type 7. From API 24 on, the
 * constraint counts as unmet unless the network is connected and not roaming. On older releases it
 * only needs a connection, and each check logs a warning.
 */
package app.work.controllers;

import android.os.Build;

import androidx.work.Logger;

import app.dialogs.FilterSpec;
import app.elremex.NetworkState;
import app.work.trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int constraintType = 7;

    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public int getConstraintType() {
        return this.constraintType;
    }

    @Override
    public boolean isConstrained(FilterSpec spec) {
        return spec.constraints.networkType == 4;
    }

    @Override
    public boolean isValueMet(Object value) {
        NetworkState state = (NetworkState) value;
        boolean z = false;
        if (Build.VERSION.SDK_INT >= 24) {
            if (state.isConnected && state.isNotRoaming) {
                z = true;
            }
            // Example: connected while roaming makes z false, so this returns true, meaning unmet.
            return !z;
        }
        Logger.get().warning(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
        // Before API 24 roaming is not looked at; only a missing connection returns true.
        if (!state.isConnected) {
            z = true;
        }
        return z;
    }
}
