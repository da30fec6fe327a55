package app.http.platform;

import okhttp3.internal.platform.Platform;

/** OkHttp's Platform log, at level 4 (INFO) or 5 (WARN). */
public final class HttpPlatform {
    private HttpPlatform() {
    }

    public static void log(int level, String message, Throwable t) {
        Platform.get().log(message, level, t);
    }
}
