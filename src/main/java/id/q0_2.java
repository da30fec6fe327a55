package id;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's name for OkHttp's Response: a = request, d = code, f = headers, g = body,
 * p = isSuccessful.
 */
public final class q0_2 {
    public final Response raw;
    public final m0_2 a;
    public final int d;
    public final z_2 f;
    public final ResponseBody g;
    public final boolean p;
    /**
     * m = the response's exchange (md.f_2), which only OkHttp's own WebSocket upgrade reads; OkHttp
     * keeps it internal, so a response wrapped here carries none.
     */
    public final md.f_2 m = null;

    public q0_2(Response raw) {
        this.raw = raw;
        this.a = new m0_2(raw.request());
        this.d = raw.code();
        this.f = new z_2(raw.headers());
        this.g = raw.body();
        this.p = raw.isSuccessful();
    }
}
