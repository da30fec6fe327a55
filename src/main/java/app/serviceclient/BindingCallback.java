package app.serviceclient;

import app.connection.ServiceBinder;

/** The callback a ServiceBinder hands the bound service, kept with its binder. */
public final class BindingCallback {
    public final ServiceBinder binder;

    public BindingCallback(ServiceBinder binder) {
        this.binder = binder;
    }
}
