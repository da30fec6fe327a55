package app.serviceclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Executor;

import app.connection.ServiceBinder;

/**
 * A ServiceBinder's service connection: on connect it keeps the service's binder (extra), marks
 * the state 1 and runs the first indexed callback on the binder's executor; on disconnect it
 * marks the state 0 and runs the second.
 */
public final class ConnectionHandler implements ServiceConnection {
    public final ServiceBinder binder;

    public ConnectionHandler(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder.extra = service;
        binder.state = 1;
        ((Executor) binder.executor).execute((Runnable) binder.firstIndexedCallback);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder.state = 0;
        ((Executor) binder.executor).execute((Runnable) binder.secondIndexedCallback);
    }
}
