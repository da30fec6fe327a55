/*
 * Connects a `Presenter` to `StateReceiver` callbacks: `onItem` wraps a `Signal` in a new
 * `StateUpdate` for the receiver, and `accept` pushes the host's current notice.
 */
package app.tasks;

import listeners.BiConsumer2;
import listeners.Consumer2;
import player.Signal;
import player.StateReceiver;
import player.StateUpdate;

public final class CallbackBridge implements BiConsumer2, Consumer2 {
    public final Presenter host;

    public CallbackBridge(Presenter host) {
        this.host = host;
    }

    @Override
    public final void onItem(Object target, Signal signal) {
        StateReceiver stateReceiver = (StateReceiver) target;
        // Throws `NullPointerException` early when `host` is null.
        host.getClass();
        stateReceiver.onUpdate(new StateUpdate(signal));
    }

    @Override
    public final void accept(Object target) {
        StateReceiver stateReceiver = (StateReceiver) target;
        stateReceiver.onNoticeChanged(host.notice);
    }
}
