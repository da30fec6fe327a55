package app.http.util;

import java.io.Closeable;

import okhttp3.internal.Util;

/** OkHttp's Util.closeQuietly: closes, ignoring any exception but runtime ones. */
public final class HttpUtil {
    private HttpUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
