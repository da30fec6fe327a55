package app.http;

import okhttp3.Request;

/**
 * The app's name for OkHttp's Request.Builder.
 */
public final class RequestBuilder {
    public final Request.Builder builder;

    public RequestBuilder(Request.Builder builder) {
        this.builder = builder;
    }
}
