/*
 * Wraps an OkHttp call so that callers see only the app's wrapper types: enqueue runs the request
 * asynchronously and reports this wrapper, not OkHttp's call, to the callback.
 */
package app.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The app's name for OkHttp's Call; enqueue hands the app's wrappers to HttpCallback.
 */
public final class HttpCall {
    public final Call raw;

    public HttpCall(Call raw) {
        this.raw = raw;
    }

    public final void enqueue(final HttpCallback callback) {
        final HttpCall call = this;
        raw.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                // Each response is wrapped as it arrives, with its status and headers copied out.
                callback.onResponse(call, new HttpResponse(response));
            }
        });
    }
}
