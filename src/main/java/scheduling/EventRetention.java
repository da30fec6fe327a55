package scheduling;

import events.PersistedEvent;

/** Schedules the upload of a context's pending events (datatransport's WorkScheduler). */
public interface EventRetention {
    void schedule(PersistedEvent event, int attemptNumber, boolean force);
}
