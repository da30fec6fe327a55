package events;

/** A stored transport context with pending events: its row id, backend name and priority. */
public final class PersistedEvent {
    public final long id;
    public final String backendName;
    public final int priority;

    public PersistedEvent(long id, String backendName, int priority) {
        this.id = id;
        this.backendName = backendName;
        this.priority = priority;
    }
}
