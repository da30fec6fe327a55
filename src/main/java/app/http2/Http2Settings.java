package app.http2;

import okhttp3.internal.http2.Settings;

/** The HTTP/2 settings a peer sent (OkHttp's Settings). */
public final class Http2Settings {
    public final Settings settings;

    public Http2Settings(Settings settings) {
        this.settings = settings;
    }
}
