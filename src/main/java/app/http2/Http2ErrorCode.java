package app.http2;

import okhttp3.internal.http2.ErrorCode;

/** The HTTP/2 error codes a stream is closed with (OkHttp's ErrorCode). */
public final class Http2ErrorCode {
    public static final ErrorCode PROTOCOL_ERROR = ErrorCode.PROTOCOL_ERROR;

    private Http2ErrorCode() {
    }
}
