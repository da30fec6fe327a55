package app.dialogs;

import androidx.work.impl.model.WorkSpec;

/**
 * A work item as the constraint controllers read it (WorkManager's WorkSpec): its constraints with
 * the required network type as a number, 1 + the NetworkType ordinal (2 connected, 3 unmetered,
 * 4 not roaming, 5 metered, 6 temporarily unmetered).
 */
public final class FilterSpec {
    public final Constraints constraints;

    public FilterSpec(WorkSpec workSpec) {
        this.constraints = new Constraints(workSpec.constraints);
    }

    public static final class Constraints {
        public final boolean requiresCharging;
        public final boolean requiresBatteryNotLow;
        public final boolean requiresStorageNotLow;
        public final int networkType;

        public Constraints(androidx.work.Constraints constraints) {
            this.requiresCharging = constraints.requiresCharging();
            this.requiresBatteryNotLow = constraints.requiresBatteryNotLow();
            this.requiresStorageNotLow = constraints.requiresStorageNotLow();
            this.networkType = constraints.getRequiredNetworkType().ordinal() + 1;
        }
    }
}
