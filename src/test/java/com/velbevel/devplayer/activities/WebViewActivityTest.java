/*
 * Drives the web page screen under Robolectric and checks its WebView setup and client callbacks
 * by hand. The activity is built from a plain intent, its binding is read, and the ShadowWebView
 * records each loadUrl call so URLs can be compared without any network. The client's
 * onPageFinished and shouldOverrideUrlLoading are then called directly, in that order, because no
 * page load happens on its own here.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Map;

import app.databinding.ActivityWebViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 47, sports guide: the web page screen opens the guide page it names (Robolectric's WebView loads nothing from
 * the network), with JavaScript on; the progress row goes once the page has finished, and a link on an ordinary
 * page is followed in the same view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    /**
     * Builds a request like the one a user tap on a main-frame link produces: a GET with a
     * gesture, not a redirect. Headers are null, so the client's link path must not need them.
     */
    private static WebResourceRequest click(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void opensTheGuidePageAndFollowsLinks() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries no extras, so the URL checked below is the one the screen loads by
        // default.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class))
                .setup().get();
        ActivityWebViewBinding binding = (ActivityWebViewBinding) activity.getBinding();
        assertEquals("Sport Guides", ((TextView) binding.appBar.titleText).getText().toString());
        WebView webView = binding.webView;
        ShadowWebView shadow = Shadows.shadowOf(webView);
        // getLastLoadedUrl returns only the most recent loadUrl argument, so this must match
        // exactly, query string included.
        assertEquals("https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v",
                shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The WebView itself is expected to be non-clickable; link handling is checked through its
        // client instead.
        assertFalse(webView.isClickable());

        View progress = (View) binding.progressBinding.progressContainer;
        // onPageFinished is invoked manually with the last loaded URL; without this call the
        // progress row keeps whatever visibility setup gave it.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());

        String local = "http://127.0.0.1:1/guide/events.html";
        // True means the client took over the navigation; the next assert shows it did so by
        // loading the same URL into this view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, click(local)));
        assertEquals(local, shadow.getLastLoadedUrl());
    }
}
