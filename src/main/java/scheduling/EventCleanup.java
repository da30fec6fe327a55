package scheduling;

/** An event store and the scheduler that reschedules its pending uploads (WorkInitializer). */
public final class EventCleanup {
    public final Object eventStore;
    public final Object scheduler;

    public EventCleanup(Object eventStore, Object scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
