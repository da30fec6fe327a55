package app.http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/** One stream of an HTTP/2 connection (OkHttp's Http2Stream). */
public final class Http2Stream {
    public final okhttp3.internal.http2.Http2Stream stream;

    public Http2Stream(okhttp3.internal.http2.Http2Stream stream) {
        this.stream = stream;
    }

    /** Closes the stream with the error code, sending RST_STREAM to the peer. */
    public void close(ErrorCode errorCode, IOException cause) throws IOException {
        stream.close(errorCode, cause);
    }
}
