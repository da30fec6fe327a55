/*
 * Copies the status code, success flag and headers out of an OkHttp response at construction and
 * wraps its request; close releases the underlying response once the holder is finished with it.
 */
package app.http;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * The app's name for OkHttp's Response.
 */
public final class HttpResponse {
    public final Response raw;
    public final HttpRequest request;
    public final boolean successful;
    public final int code;
    public final Headers headers;

    public HttpResponse(Response raw) {
        this.raw = raw;
        this.request = new HttpRequest(raw.request());
        this.successful = raw.isSuccessful();
        this.code = raw.code();
        this.headers = raw.headers();
    }

    public final boolean isSuccessful() {
        return successful;
    }

    public final void close() {
        raw.close();
    }
}
