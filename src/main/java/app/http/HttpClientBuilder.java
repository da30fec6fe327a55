/*
 * Collects timeouts and interceptors on one OkHttp builder; each setter returns this builder so
 * calls chain, and HttpClient builds the client from the collected settings.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's name for OkHttp's OkHttpClient.Builder.
 */
public final class HttpClientBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public final HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public final HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /**
     * Interceptors run in the order they are added.
     */
    public final HttpClientBuilder addInterceptor(okhttp3.Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }
}
