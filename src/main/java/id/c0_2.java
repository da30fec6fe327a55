package id;

import okhttp3.HttpUrl;

/**
 * The app's name for OkHttp's HttpUrl: i = the URL text, h = redact.
 */
public final class c0_2 {
    public final HttpUrl raw;
    public final String i;

    public c0_2(HttpUrl raw) {
        this.raw = raw;
        this.i = raw.toString();
    }

    public final String h() {
        return raw.redact();
    }
}
