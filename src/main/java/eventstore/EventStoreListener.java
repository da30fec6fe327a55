package eventstore;

/** What an event store callback object is besides its other roles (a marker; no members are called). */
public interface EventStoreListener {
}
