package id;

import okhttp3.Request;

/**
 * The app's name for OkHttp's Request: a = url.
 */
public final class m0_2 {
    public final Request raw;
    public final c0_2 a;

    public m0_2(l0_2 builder) {
        this(builder.builder.build());
    }

    public m0_2(Request raw) {
        this.raw = raw;
        this.a = new c0_2(raw.url());
    }
}
