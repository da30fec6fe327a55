/*
 * Defers delivery of an (index, item) pair and a result sink to the event handler held by the
 * owner's target. Mode 0 calls `dispatchPrimary`, and any other mode calls `dispatchSecondary`.
 */
package app.tasks;

import android.util.Pair;

import dispatch.Dispatcher;
import dispatch.EventHandler;
import media.ItemPayload;
import media.ResultSink;
import support.CallbackEntry;

public final class DeferredDelivery implements Runnable {
    public final int mode;
    public final CallbackEntry owner;
    public final Pair payload;
    public final ResultSink sink;

    public DeferredDelivery(CallbackEntry owner, Pair payload, ResultSink sink, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.sink = sink;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ResultSink sink = this.sink;
        Pair payload = this.payload;
        CallbackEntry owner = this.owner;
        switch (mode) {
            case 0: {
                EventHandler handler = ((OwnerHolder) owner.target).eventHandler;
                // `payload.first` must be a non-null Integer, or unboxing throws.
                int index = (Integer) payload.first;
                ItemPayload item = (ItemPayload) payload.second;
                // Only mode 0 rejects a null item here, via `getClass`; the other mode passes it
                // on unchecked.
                item.getClass();
                ((Dispatcher) handler).dispatchPrimary(index, item, sink);
                return;
            }
            default: {
                EventHandler handler = ((OwnerHolder) owner.target).eventHandler;
                int index = (Integer) payload.first;
                ItemPayload item = (ItemPayload) payload.second;
                ((Dispatcher) handler).dispatchSecondary(index, item, sink);
                return;
            }
        }
    }
}
