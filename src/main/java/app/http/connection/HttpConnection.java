package app.http.connection;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.Connection;

/** A connection being set up (OkHttp's Connection); closing it closes its socket. */
public final class HttpConnection implements Closeable {
    public final Connection connection;

    public HttpConnection(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        connection.socket().close();
    }
}
