package listeners;

import player.Signal;

/**
 * Called on each listener once an iteration of events is done, with the flags of the events
 * delivered (media3's ListenerSet.IterationFinishedEvent).
 */
public interface BiConsumer2 {
    void onItem(Object listener, Signal signal);
}
