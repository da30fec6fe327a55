package sync;

/** A piece of work run under the store's guard (datatransport's SynchronizationGuard.CriticalSection). */
public interface Listener2 {
    Object execute();
}
