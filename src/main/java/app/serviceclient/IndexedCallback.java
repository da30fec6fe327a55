package app.serviceclient;

import java.util.concurrent.atomic.AtomicBoolean;

import app.connection.ServiceBinder;

/** A ServiceBinder's connect (0) and disconnect (1) step: it sets the binder's connected flag. */
public final class IndexedCallback implements Runnable {
    public final ServiceBinder binder;
    public final int index;

    public IndexedCallback(ServiceBinder binder, int index) {
        this.binder = binder;
        this.index = index;
    }

    @Override
    public void run() {
        ((AtomicBoolean) binder.connected).set(index == 0);
    }
}
