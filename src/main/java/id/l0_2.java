package id;

import okhttp3.Request;

/**
 * The app's name for OkHttp's Request.Builder: j = url, e = header.
 */
public final class l0_2 {
    public final Request.Builder builder = new Request.Builder();

    public final l0_2 j(String url) {
        builder.url(url);
        return this;
    }

    public final l0_2 e(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
