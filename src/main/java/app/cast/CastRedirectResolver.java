package app.cast;

import android.content.SharedPreferences;

import com.google.android.material.internal.k_2;

import id.j0_2;
import id.l0_2;
import id.m0_2;

import app.callbacks.ProfileActions;
import app.privirix.AppPreferences;

/**
 * Resolves a URL before handing it to the Chromecast receiver. When redirection casting is
 * enabled the URL is requested first and the outcome is passed to the callback; otherwise, or
 * on error, the URL is passed on unchanged.
 */
public abstract class CastRedirectResolver {

    public static void resolveRedirect(String url, ProfileActions callback) {
        k_2.p(url, "url");
        k_2.p(callback, "callback");

        try {
            SharedPreferences prefs = AppPreferences.prefs;
            // With no preferences loaded, or the flag off (default false), the URL goes straight
            // to the callback.
            if (prefs != null) {

                boolean redirect = prefs.getBoolean(
                        "isRedirectionCastEnable", false
                );

                if (redirect) {
                    j0_2 client = new j0_2();
                    l0_2 builder = new l0_2();
                    builder.j(url);
                    // The outcome arrives asynchronously in DispatchingCallback type 0, which
                    // passes a URL to onUrlReady.
                    client.c(new m0_2(builder)).e(new DispatchingCallback(callback, url, 0));
                    return;
                }
            }

            callback.onUrlReady(url);

        } catch (Exception ex) {
            // Any exception while starting the request still delivers the original URL.
            ex.printStackTrace();
            callback.onUrlReady(url);
        }
    }
}
