package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.databinding.ProgressLayoutBinding;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 45, check for an app update: the screen scrapes the store page (here a page served on 127.0.0.1, named by the
 * store.page.url setting) and compares the version found with the installed "1.2".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateActivityTest {

    private HttpServer server;

    private AppUpdateActivity checkAgainstStorePage(String storeVersion) throws Exception {
        // The version sits after "New Version " inside a content element, followed by a space;
        // with "1.3" the page reads "New Version 1.3 ".
        byte[] page = ("<html><body><div><content>New Version " + storeVersion + " </content></div></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The body length is sent with the headers, so the exchange must write exactly
            // page.length bytes before close ends it.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        // The "/store" path is answered by the "/" context, because HttpServer matches contexts by
        // path prefix.
        System.setProperty("store.page.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/store");

        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        ProgressLayoutBinding binding = (ProgressLayoutBinding) activity.getBinding();
        // Polls for up to 15 s, sleeping 20 ms and idling the main looper each round so that the
        // result posted from the fetch is applied to the views.
        long end = System.currentTimeMillis() + 15000;
        while (binding.progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting GONE after the loop fails on a timeout and also when the progress view ends
        // INVISIBLE instead.
        assertEquals(View.GONE, binding.progress.getVisibility());
        return activity;
    }

    @After
    public void stopServer() {
        System.clearProperty("store.page.url");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void aNewerStoreVersionOffersTheUpdate() throws Exception {
        AppUpdateActivity activity = checkAgainstStorePage("1.3");
        ProgressLayoutBinding binding = (ProgressLayoutBinding) activity.getBinding();
        assertTrue(activity.checkingUpdate);
        assertEquals("Version 1.3", binding.title.getText().toString());
        assertEquals("Update", ((Button) binding.progressBinding.secondView).getText().toString());
    }

    @Test
    public void aStorePageWithoutAVersionEndsTheCheck() throws Exception {
        // The page says "New Version" with no version after it; the helper waits for the progress to go.
        AppUpdateActivity activity = checkAgainstStorePage("");
        ProgressLayoutBinding binding = (ProgressLayoutBinding) activity.getBinding();
        // An empty version ends the check without offering an update; the title is not asserted
        // here.
        assertFalse(activity.checkingUpdate);
        assertEquals("Check for Update", ((Button) binding.progressBinding.secondView).getText().toString());
    }

    @Test
    public void theSameStoreVersionOffersNoUpdate() throws Exception {
        AppUpdateActivity activity = checkAgainstStorePage("1.2");
        ProgressLayoutBinding binding = (ProgressLayoutBinding) activity.getBinding();
        // The title still names the store's version, but with "1.2" equal to the installed one the
        // button stays "Check for Update".
        assertFalse(activity.checkingUpdate);
        assertEquals("Version 1.2", binding.title.getText().toString());
        assertEquals("Check for Update", ((Button) binding.progressBinding.secondView).getText().toString());
    }
}
