/*
 * Holds a built OkHttp request, with its URL wrapped once at construction; newBuilder starts a new
 * builder from it and leaves this request unchanged.
 */
package app.http;

import okhttp3.Request;

/**
 * The app's name for OkHttp's Request.
 */
public final class HttpRequest {
    public final Request raw;
    public final HttpUrl url;

    public HttpRequest(RequestBuilder builder) {
        this(builder.builder.build());
    }

    public HttpRequest(Request raw) {
        this.raw = raw;
        this.url = new HttpUrl(raw.url());
    }

    public final RequestBuilder newBuilder() {
        return new RequestBuilder(raw.newBuilder());
    }
}
