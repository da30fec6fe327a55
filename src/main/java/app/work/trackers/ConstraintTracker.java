package app.work.trackers;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.work.controllers.ConstraintStateEmitter;

/**
 * Tracks one system state for WorkManager's constraint controllers (as
 * androidx.work.impl.constraints.trackers.ConstraintTracker): the listeners registered under
 * {@code lock}, and the system tracking that starts with the first listener and stops once the last
 * listener is gone.
 */
public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object currentState;

    /** The tracked state as the system reports it now. */
    public abstract Object readSystemState();

    /** Starts listening to the system for the tracked state. */
    public abstract void startTracking();

    /** Stops listening to the system for the tracked state. */
    public abstract void stopTracking();

    /**
     * Registers the listener and tells it the current state; the first listener reads the state
     * and starts tracking.
     */
    public void addListener(ConstraintStateEmitter listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    currentState = readSystemState();
                    startTracking();
                }
                listener.onStateChanged(currentState);
            }
        }
    }

    /** Stores a new state and tells every listener, unless it equals the current one. */
    public void setState(Object newState) {
        ArrayList<Object> toNotify;
        synchronized (lock) {
            if (currentState != null && currentState.equals(newState)) {
                return;
            }
            currentState = newState;
            toNotify = new ArrayList<>(listeners);
        }
        for (Object listener : toNotify) {
            ((ConstraintStateEmitter) listener).onStateChanged(newState);
        }
    }
}
