package app.http;

import java.io.IOException;

/**
 * The app's name for OkHttp's Callback.
 */
public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}
