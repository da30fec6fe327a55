package app.work.controllers;

import app.dialogs.FilterSpec;
import app.work.trackers.ConstraintTracker;

/**
 * Pairs a tracker with one constraint. Subclasses decide which specs it applies to and when the
 * tracked value leaves it unmet.
 */
public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract int getConstraintType();

    public abstract boolean isConstrained(FilterSpec workSpec);

    /** Returns true when the tracked value leaves the constraint unmet. */
    public abstract boolean isValueMet(Object value);
}
