package dispatch;

/** The handler an owner hands media load events to (see Dispatcher). */
public interface EventHandler {
}
