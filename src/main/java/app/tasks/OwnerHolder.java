package app.tasks;

import dispatch.EventHandler;

/**
 * The owner a source's callbacks reach through: the handler that load events go to, and the
 * holder of the playback thread's messenger that hears timeline changes.
 */
public final class OwnerHolder {
    public final EventHandler eventHandler;
    public final Object statusHolder;

    public OwnerHolder(EventHandler eventHandler, Object statusHolder) {
        this.eventHandler = eventHandler;
        this.statusHolder = statusHolder;
    }
}
