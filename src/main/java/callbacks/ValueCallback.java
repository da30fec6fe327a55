package callbacks;

/** A function of one value (datatransport's Function): the event store's tasks and mappers. */
public interface ValueCallback {
    Object apply(Object value);
}
