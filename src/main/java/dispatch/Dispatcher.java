package dispatch;

import media.ItemPayload;
import media.ResultSink;

/**
 * An event handler that takes one load event for a window index, as primary or secondary
 * delivery (media3's MediaSourceEventListener calls, handed on by DeferredDelivery).
 */
public interface Dispatcher extends EventHandler {
    void dispatchPrimary(int windowIndex, ItemPayload item, ResultSink sink);

    void dispatchSecondary(int windowIndex, ItemPayload item, ResultSink sink);
}
