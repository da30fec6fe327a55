package scheduling;

/** Holds the event store an uploader works on. */
public final class EventSourceHolder {
    public final Object eventStore;

    public EventSourceHolder(Object eventStore) {
        this.eventStore = eventStore;
    }
}
