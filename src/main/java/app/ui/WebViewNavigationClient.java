/*
 * Navigation handling for the web screen. Each finished page hides the progress container. Link
 * loads are handled in this same view, except that every navigation is cancelled while the
 * activity's currentUrl is the sports widget address. The error and history overrides pass
 * straight to the base class.
 */
package app.ui;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.databinding.ActivityWebViewBinding;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.WebViewActivity;
import com.google.android.material.internal.k_2;

public final class WebViewNavigationClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebViewNavigationClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hidden on every finished page, including one that ended in a load error.
        LinearLayout progressBar = (LinearLayout) ((ActivityWebViewBinding) activity.getBinding()).progressBinding.progressContainer;
        ViewUtils.hide(progressBar, true);
    }


    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    // The sports widget page blocks all navigation; other pages load links in this view.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (k_2.e(activity.currentUrl, "https://www.tvsportguide.com/widget/6401203d6ae90/?heading=Events&border_color=black&autoscroll=0v")) {
            return true;
        }

        // Starts empty, so a null request or a null URI falls through to return false and the
        // WebView handles the load itself.
        String url = "";
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                url = uri.toString();
            }
        }

        // A non-empty URL is loaded into the same view, and returning true stops the WebView from
        // also loading it.
        if (url != null && url.length() != 0&& view!=null) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }
}
