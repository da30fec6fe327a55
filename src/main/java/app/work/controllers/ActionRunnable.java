/*
 * Wraps one deferred action as a zero-argument function: invoke runs runAction for every mode and
 * returns Unit. What owner and payload hold depends on mode, and the casts in each branch are the
 * contract. Pairing a mode with objects of other types fails with a ClassCastException only when
 * the action runs, not when it is constructed.
 */
package app.work.controllers;

import java.io.Closeable;
import java.io.IOException;

import app.functions.Function0;
import app.http.connection.HttpConnection;
import app.http.platform.HttpPlatform;
import app.http.util.HttpUtil;
import app.http2.Http2ErrorCode;
import app.http2.Http2Session;
import app.http2.Http2Settings;
import app.http2.Http2Stream;
import kotlin.Unit;
import app.util3.ArityLambda;
import app.util3.CastSessionHolder;
import app.work.trackers.ConstraintTracker;

/**
 * Deferred action picked by {@code mode}: 0 removes a tracker listener, 1 passes settings to the
 * HTTP/2 listener, 2 hands a new stream to it, otherwise closes the held resources.
 */
public final class ActionRunnable extends ArityLambda implements Function0 {
    public final int mode;
    /**
     * Cast per mode in runAction; see the class comment for what each mode expects.
     */
    public final Object owner;
    public final Object payload;

    public ActionRunnable(Object owner, Object payload, int mode) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    public final void runAction() {
        switch (mode) {
            case 0:
                {
                    ConstraintTracker tracker = ((ConstraintController) owner).tracker;
                    ConstraintStateEmitter emitter = (ConstraintStateEmitter) payload;
                    // Holding the tracker's lock makes the removal, the emptiness check and
                    // stopTracking one step relative to other code that changes listeners under
                    // the same lock.
                    synchronized (tracker.lock) {
                        // Tracking stops only when this call actually removed the emitter and it
                        // was the last listener, so removing the same emitter twice does not stop
                        // tracking again.
                        if (tracker.listeners.remove(emitter) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                    return;
                }
            case 1:
                {
                    Http2Session connection = (Http2Session) owner;
                    // The settings are carried in the holder's value field.
                    connection.listener.onSettings(connection, (Http2Settings) ((CastSessionHolder) payload).value);
                    return;
                }
            case 2:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Session) owner).listener.onStream((Http2Stream) payload);
                } catch (IOException e) {
                    // The failure is logged with the connection name, and then the stream that the
                    // listener could not take is closed with PROTOCOL_ERROR.
                    String s = "Http2Connection.Listener failure for " + ((Http2Session) owner).connectionName;
                    HttpPlatform.log(4, s, e);
                    Http2Stream writer = (Http2Stream) payload;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        writer.close(Http2ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException e1) {
                        // a failure while closing the stream is ignored
                    }
                }
                return;
            default:
                {
                    // The owner holder's value is always closed, while the payload's
                    // HttpConnection is closed only when it is not null.
                    HttpUtil.closeQuietly((Closeable) ((CastSessionHolder) owner).value);
                    HttpConnection resource = (HttpConnection) ((CastSessionHolder) payload).value;
                    if (resource != null) {
                        HttpUtil.closeQuietly(resource);
                    }
                    return;
                }
        }
    }

    @Override
    public java.lang.Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
