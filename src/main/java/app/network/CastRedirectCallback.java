/*
 * Resolves the final address for a cast request and reports it to a ProfileActions listener. A
 * successful response reports the URL of the request that produced it. A 301 or 302 carrying a
 * Location header starts a new resolve through DatabaseHolder.resolveCastUrl with the same
 * listener, so a chain of redirects repeats this callback until it ends. Any other status, and a
 * transport failure, reports the original url unchanged.
 */
package app.network;

import android.util.Log;

import app.http.HttpCall;
import app.http.HttpCallback;
import app.http.HttpResponse;

import java.io.IOException;

import app.callbacks.ProfileActions;
import app.dialogs.DatabaseHolder;

public final class CastRedirectCallback implements HttpCallback {
    public final ProfileActions listener;
    public final String url;
    public final DatabaseHolder redirectLoader;

    public CastRedirectCallback(ProfileActions listener,
                                String url,
                                DatabaseHolder redirectLoader) {
        this.listener = listener;
        this.url = url;
        this.redirectLoader = redirectLoader;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        e.printStackTrace();
        // A failed call still completes the lookup with the original url, so the listener is not
        // left without an answer.
        this.listener.onUrlResolved(this.url);
        Log.e("chrome cast ====>  ", "Unable to cast,please try again");
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        String redirectUrl;
        if (response.successful) {
            // The address is read from the response's request rather than from this.url, so it
            // reflects where the request actually ended up.
            redirectUrl = response.request.url.urlString;
            Log.e("redirected url", "url->" + redirectUrl);
            this.listener.onUrlResolved(redirectUrl);
        } else {
            int code = response.code;
            // An unfollowed 301 or 302 starts another resolve from its Location, taken relative to
            // the response's request URL. Other error codes fall back to the original URL.
            String location = response.headers.get("Location");
            if ((code == 301 || code == 302) && location != null) {
                // Relative targets such as ../b keep the scheme and host of the request they came
                // from; an absolute Location replaces them.
                redirectUrl = java.net.URI.create(response.request.url.urlString).resolve(location).toString();
                this.redirectLoader.resolveCastUrl(redirectUrl, this.listener);
            } else {
                this.listener.onUrlResolved(this.url);
            }
        }
        // The response is closed on every branch, after the listener has been told or the next
        // resolve has been started.
        response.close();
    }
}
