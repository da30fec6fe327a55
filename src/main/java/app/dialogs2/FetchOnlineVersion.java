/*
 * Fetches a store web page with Jsoup and extracts a version string from its text, returning it as
 * the Callable result. A failed request or a page without the expected text gives an empty string.
 */
package app.dialogs2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import com.google.android.material.internal.k_2;

import app.text.MiscUtils;

public final class FetchOnlineVersion implements Callable {
@Override
public final Object call(){
    String version;
    try {
        // The page address comes from the store.page.url system property, with a built-in default
        // when it is unset.
        String playStoreUrl = System.getProperty("store.page.url", "https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER&hl=en");
        Connection connection = Jsoup.connect(playStoreUrl);
        // The request waits at most 10000 ms, sends a desktop browser user agent and a referrer,
        // and follows redirects.
        connection.timeout(10000);
        connection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
        Connection referrer = connection.referrer("http://www.google.com");
        referrer.followRedirects(true);
        // The text of the elements matching content:contains(New Version) is joined; the piece
        // after the first "Version" is split on spaces and token 1 is returned, and too few pieces
        // throw IndexOutOfBoundsException, which the catch turns into "".
        String text = referrer.get().select("content:contains(New Version)").text();
        k_2.n(text, "connect(\"https://play.go…)\n                .text()");
        List list = MiscUtils.split((CharSequence) MiscUtils.split(text, new String[]{"Version"}).get(1), new String[]{" "});
        version = (String) list.get(1);
    } catch (IOException | IndexOutOfBoundsException e) {
        // IOException and a missing version token map to an empty version; any other exception reaches the caller.
        e.printStackTrace();
        version = "";
    }
    return version;
}
}
