package app.work.trackers;

import java.util.LinkedHashSet;

/**
 * Tracks one system state for WorkManager's constraint controllers (as
 * androidx.work.impl.constraints.trackers.ConstraintTracker): the listeners registered under
 * {@code lock}, and the system tracking that stops once the last listener is gone.
 */
public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();

    /** Stops listening to the system for the tracked state. */
    public abstract void stopTracking();
}
