package app.http2;

import java.io.IOException;

/**
 * An HTTP/2 connection as its deferred actions see it (OkHttp's Http2Connection): the name used in
 * its log lines and the listener told of new streams and of the peer's settings.
 */
public final class Http2Session {
    public final String connectionName;
    public final Listener listener;

    public Http2Session(String connectionName, Listener listener) {
        this.connectionName = connectionName;
        this.listener = listener;
    }

    /** OkHttp's Http2Connection.Listener. */
    public abstract static class Listener {
        /** Handles a new stream from the peer; a failure closes the stream with PROTOCOL_ERROR. */
        public abstract void onStream(Http2Stream stream) throws IOException;

        /** Told of the peer's settings; does nothing unless overridden. */
        public void onSettings(Http2Session session, Http2Settings settings) {
        }
    }
}
