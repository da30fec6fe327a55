/*
 * Runs SpeedTestActivity against a StandInServer that serves stubs/server/data. Each test writes
 * the speed-test config and server-list addresses into the helper prefs, builds the activity and
 * taps Start. It then alternates idling the main looper and sleeping until the button text becomes
 * the finished or the failure string. The first test reads the host line and three figures, and
 * the second points the server list at a missing path.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Paths;

import app.databinding.SpeedTestBinding;

import com.velbevel.kobralive.R;

import host.AndroidHost;
import host.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.StandInServer;

/**
 * Job 44, speed test: with the speed-test addresses pointed at the stand-in's speed-test server on this machine
 * (prefs speedtest_config_url / speedtest_servers_url), the start button picks that server, measures ping,
 * download and upload against it and shows the figures.
 */
@RunWith(AndroidHost.class)
public class SpeedTestActivityTest {

    /**
     * Splits a shown figure into its number and unit. For "12.5 Mbps" with unit "Mbps", the length
     * is 9, 9 − 4 − 1 = 4, and substring(0, 4) is "12.5". Text that is not a number fails with
     * NumberFormatException.
     */
    private static double figure(CharSequence text, String unit) {
        String shown = text.toString();
        assertTrue(shown, shown.endsWith(" " + unit));
        return Double.parseDouble(shown.substring(0, shown.length() - unit.length() - 1));
    }

    @Test
    public void measuresPingDownloadAndUploadAgainstTheLocalServer() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The addresses are committed before the activity is built and Start is tapped.
            app.getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                    .putString("speedtest_config_url", server.baseUrl() + "speedtest/speedtest-config.php")
                    .putString("speedtest_servers_url", server.baseUrl() + "speedtest/speedtest-servers-static.php")
                    .commit();
            SpeedTestActivity activity = Robolectric
                    .buildActivity(SpeedTestActivity.class, new Intent(app, SpeedTestActivity.class)).setup().get();
            SpeedTestBinding binding = (SpeedTestBinding) activity.getBinding();
            assertEquals("Start", binding.startButton.getText().toString());
            Finger.tap(binding.startButton);
            String done = activity.getString(R.string.restart_test);
            // Up to 600 rounds of 100 ms, about a minute. Idling runs what the test posts to the
            // main looper, and the sleep lets time pass for work the looper does not run.
            for (int i = 0; i < 600 && !done.contentEquals(binding.startButton.getText()); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertEquals(done, binding.startButton.getText().toString());
            assertTrue(binding.startButton.isEnabled());
            // The host must be the Loopback entry from the served server list.
            assertTrue(binding.textHostLocation.getText().toString().startsWith("Host Location: Loopback [Distance: 1."));
            // Each figure must be strictly positive, so a measurement that reports zero fails.
            assertTrue(figure(binding.pingText.getText(), "ms") > 0);
            assertTrue(figure(binding.downText.getText(), "Mbps") > 0);
            assertTrue(figure(binding.uplText.getText(), "Mbps") > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aServerListThatCannotBeReadReportsTheHostProblem() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                    .putString("speedtest_config_url", server.baseUrl() + "speedtest/speedtest-config.php")
                    .putString("speedtest_servers_url", server.baseUrl() + "speedtest/no-such-list.php")
                    .commit();
            SpeedTestActivity activity = Robolectric
                    .buildActivity(SpeedTestActivity.class, new Intent(app, SpeedTestActivity.class)).setup().get();
            SpeedTestBinding binding = (SpeedTestBinding) activity.getBinding();
            Finger.tap(binding.startButton);
            String problem = activity.getString(R.string.problem_host);
            // Only about 10 seconds are allowed, since a list that can't be read should fail
            // quickly.
            for (int i = 0; i < 100 && !problem.contentEquals(binding.startButton.getText()); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertEquals(problem, binding.startButton.getText().toString());
            // No server was picked, so the host line stays empty.
            assertEquals("", binding.textHostLocation.getText().toString());
        } finally {
            server.stop();
        }
    }
}
