/*
 * Verifies the trailer screen under Robolectric: built with a "youtube_trailer" extra it stays
 * open, and once the player page reports ready the handed id appears in a loadVideo call. A second
 * build without the extra must be finishing straight after setup. findPage walks the view tree to
 * reach the player's WebView, since the binding exposes only the outer player view.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.YoutubePlayerBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 33, the trailer screen: opened with the trailer id a detail screen hands it, it loads that video once the
 * player page reports ready (the page's bridge call is made here, as no JavaScript runs under Robolectric); without
 * an id it backs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YouTubePlayerActivityTest {

    @Test
    public void theTrailerScreenLoadsTheHandedIdAndBacksOutWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubePlayerActivity.class)
                .putExtra("youtube_trailer", "trailer42");
        YouTubePlayerActivity activity = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());

        WebViewYouTubePlayer page = findPage(((YoutubePlayerBinding) activity.getBinding()).player);
        assertNotNull(page);
        // The ready signal is sent from the test, then the main looper is idled so any work it
        // posts to the main thread has run before the check.
        new YouTubePlayerBridge(page).sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // The last evaluated script and the last loaded URL are joined, so the check passes
        // whichever way the player issues loadVideo; String.valueOf turns a null script into
        // "null" instead of throwing.
        String js = String.valueOf(shadowOf(page).getLastEvaluatedJavascript()) + shadowOf(page).getLastLoadedUrl();
        assertTrue(js, js.contains("loadVideo('trailer42'"));

        YouTubePlayerActivity withoutId = Robolectric.buildActivity(YouTubePlayerActivity.class).setup().get();
        assertTrue(withoutId.isFinishing());
    }

    /**
     * Depth-first search: returns the view itself if it is the player WebView, else the first
     * match among children in index order, or null when the subtree holds none.
     */
    private static WebViewYouTubePlayer findPage(View view) {
        if (view instanceof WebViewYouTubePlayer) {
            return (WebViewYouTubePlayer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebViewYouTubePlayer found = findPage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
