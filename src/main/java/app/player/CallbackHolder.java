package app.player;

import app.callbacks.ActionCallback;
import app.callbacks.CallbackTarget;
import app.callbacks.ResultListener;

/**
 * Binds a callback target to an index; both are fixed once constructed.
 */
public final class CallbackHolder implements ActionCallback, ResultListener {

    public final CallbackTarget callback;
    public final int index;

    public CallbackHolder(CallbackTarget callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
