/*
 * A ConstraintController whose mode decides both which flag isConstrained reads and how isValueMet
 * judges the tracked value. Boolean modes treat a false value as unmet, while network modes
 * inspect a NetworkState. The constraint type it reports is fixed at construction from the mode.
 */
package app.work.controllers;

import android.os.Build;

import app.dialogs.FilterSpec;
import app.elremex.NetworkState;
import app.work.trackers.BatteryTracker;
import app.work.trackers.ConstraintTracker;

/**
 * Checks one constraint flag, picked by {@code mode}:
 * 0 charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low.
 */
public final class BatteryNotLowController extends ConstraintController {
    public final int mode;
    public final int constraintType;

    /**
     * This constructor fixes mode 1 with constraint type 5, while the two-argument constructor
     * called with mode 1 yields type 6.
     */
    public BatteryNotLowController(BatteryTracker tracker) {
        super(tracker);
        this.mode = 1;
        this.constraintType = 5;
    }

    public BatteryNotLowController(ConstraintTracker tracker, int mode) {
        super(tracker);
        this.mode = mode;
        // Modes 2 and 3 get type 7, mode 4 gets 9, and modes 0, 1 and any other value get 6.
        if (mode == 2 || mode == 3) {
            this.constraintType = 7;
        } else if (mode == 4) {
            this.constraintType = 9;
        } else {
            this.constraintType = 6;
        }
    }

    @Override
    public int getConstraintType() {
        return this.constraintType;
    }

    @Override
    public boolean isConstrained(FilterSpec spec) {
        switch (mode) {
            case 0:
                return spec.constraints.requiresCharging;
            case 1:
                return spec.constraints.requiresBatteryNotLow;
            case 2:
                return spec.constraints.networkType == 2;
            case 3: {
                int networkType = spec.constraints.networkType;
                // type 6 only counts from API 30 on
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            }
            default:
                return spec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public boolean isValueMet(Object value) {
        switch (mode) {
            case 2:
            case 3:
                return checkNetworkState((NetworkState) value);
            default:
                // A Boolean true means the condition holds, so this returns false, meaning met; a
                // null value throws on unboxing.
                return !(Boolean) value;
        }
    }

    /** Returns true while the network state leaves the constraint unmet. */
    public final boolean checkNetworkState(NetworkState state) {
        switch (mode) {
            case 2: {
                boolean connected = state.isConnected;
                // From API 26 on, a connection must also be validated to count; on earlier
                // releases being connected is enough.
                boolean usable = Build.VERSION.SDK_INT >= 26 ? connected && state.isValidated : connected;
                return !usable;
            }
            default:
                // Mode 3 needs a connected, unmetered network; for example a connected but metered
                // network returns true, meaning unmet.
                return !(state.isConnected && !state.isMetered);
        }
    }
}
