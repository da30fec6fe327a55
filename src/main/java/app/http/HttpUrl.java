package app.http;

/**
 * The app's name for OkHttp's HttpUrl; urlString is the URL text.
 */
public final class HttpUrl {
    public final okhttp3.HttpUrl raw;
    public final String urlString;

    public HttpUrl(okhttp3.HttpUrl raw) {
        this.raw = raw;
        this.urlString = raw.toString();
    }
}
