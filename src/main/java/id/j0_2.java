package id;

import okhttp3.OkHttpClient;

/**
 * The app's name for OkHttp's OkHttpClient: hands each call on to the real library.
 * c = newCall.
 */
public final class j0_2 {
    public final OkHttpClient client;

    public j0_2() {
        this(new OkHttpClient());
    }

    public j0_2(OkHttpClient client) {
        this.client = client;
    }

    public final l_2 c(m0_2 request) {
        return new l_2(client.newCall(request.raw));
    }
}
