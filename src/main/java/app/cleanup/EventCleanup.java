package app.cleanup;

/**
 * The datatransport uploader's cleanup step (ScheduledTask kind 1): it keeps the event store
 * (an app.storage.EventStore) whose executor runs the cleanup.
 */
public class EventCleanup {
    public final Object store;

    public EventCleanup(Object store) {
        this.store = store;
    }
}
