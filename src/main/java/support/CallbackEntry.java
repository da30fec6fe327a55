package support;

/** A listener entry of an event dispatcher: target is the owner that holds the event handler. */
public final class CallbackEntry {
    public final Object target;

    public CallbackEntry(Object target) {
        this.target = target;
    }
}
