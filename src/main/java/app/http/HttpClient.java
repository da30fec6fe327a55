package app.http;

import okhttp3.OkHttpClient;

/**
 * The app's name for OkHttp's OkHttpClient, built from HttpClientBuilder.
 */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        this.client = builder.builder.build();
    }

    public final HttpCall newCall(HttpRequest request) {
        return new HttpCall(client.newCall(request.raw));
    }
}
