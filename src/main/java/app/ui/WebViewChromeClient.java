/*
 * Hides the web screen's progress container through ViewUtils.hide once the page reports full
 * load, and swallows page console output.
 */
package app.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.databinding.ActivityWebViewBinding;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.WebViewActivity;

public final class WebViewChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only the final value of 100 hides the container; intermediate progress values leave it
        // as it is.
        if (newProgress == 100) {
            LinearLayout progressBar = (LinearLayout) ((ActivityWebViewBinding) activity.getBinding()).progressBinding.progressContainer;
            ViewUtils.hide(progressBar, true);
        }
    }

    // Page console output is consumed and not logged.
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}
