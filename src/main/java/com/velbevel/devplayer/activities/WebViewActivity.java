/*
 * Shows a web page in the screen's WebView, with back clicks sent to dispatcher 13. The address
 * comes from the url intent extra or from a built-in guide widget address, and the view is
 * configured before the address is loaded.
 */
package com.velbevel.devplayer.activities;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.kobralive.R;

import app.ui.widgets.OnClickDispatcher;

import app.databinding.ActivityWebViewBinding;

import app.ui.BaseBindingActivity;
import app.ui.WebViewBindingInflater;
import app.ui.WebViewChromeClient;
import app.ui.WebViewNavigationClient;

public final class WebViewActivity extends BaseBindingActivity {

    public WebViewActivity() {
        super(WebViewBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        ActivityWebViewBinding binding = (ActivityWebViewBinding) getBinding();
        ((TextView) binding.appBar.titleText).setText(getString(R.string.sport_guides));
        ((ImageView) binding.appBar.backIcon).setOnClickListener(new OnClickDispatcher(this, 13));

        String urlExtra = getIntent().getStringExtra("url");
        // A missing url extra falls back to the default widget address.
        if (urlExtra == null) urlExtra = "https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v";
        currentUrl = urlExtra;

        // The default guide widget is not clickable.
        boolean defaultStreamUrl = "https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v".equals(currentUrl);
        if (defaultStreamUrl) {
            ((ActivityWebViewBinding) getBinding()).webView.setClickable(false);
        }

        hideLayouts((RelativeLayout) ((ActivityWebViewBinding) getBinding()).multiLayout.container, (RelativeLayout) ((ActivityWebViewBinding) getBinding()).multiLayout.extra);

        WebView webView = ((ActivityWebViewBinding) getBinding()).webView;
        // Passing true also clears files cached on disk, so each visit fetches the page again.
        webView.clearCache(true);
        webView.setWebChromeClient(new WebViewChromeClient(this));
        // The chrome client and the navigation client both receive this activity.
        webView.setWebViewClient(new WebViewNavigationClient(this));
        // Scripts and DOM storage are switched on before loadUrl so the page loads with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setClickable(false);
        webView.loadUrl(currentUrl);
    }

    /**
     * Holds the loaded address. setupViews sets it before loading, so the empty start value is
     * never loaded.
     */
    public String currentUrl = "";

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }
}
