package app.serviceclient;

import app.connection.ServiceBinder;

/** A ServiceBinder's observer of the names its configuration maps (keys, copied when it was built). */
public final class KeyedCallback {
    public final ServiceBinder binder;
    public final String[] keys;

    public KeyedCallback(ServiceBinder binder, String[] keys) {
        this.binder = binder;
        this.keys = keys;
    }
}
