/*
 * Turns each status callback into code 22 sent through the owner's status holder; the source and
 * event are ignored.
 */
package app.tasks;

import media.StatusListener;
import media.StatusSource;
import player.StatusEvent;

public final class StatusForwarder implements StatusListener {

    public final OwnerHolder owner;

    public StatusForwarder(OwnerHolder ownerHolder) {
        owner = ownerHolder;
    }

    @Override
    public final void onStatus(StatusSource statusSource, StatusEvent statusEvent) {
        ((StatusHolder) this.owner.statusHolder).messenger.send(22);
    }
}
