/*
 * Repeats POSTs of one random 150 KiB buffer, each on a new connection, until 8 seconds have
 * passed since the start. Each post that completes adds the buffer's size to the byte total, and
 * the rate is then recomputed from that total and the elapsed wall time. The final rate is
 * computed the same way after the loop ends, whether it ended by time or by an exception. The
 * rates are volatile, so a thread reading them while the upload runs sees the latest values.
 */
package app.speedtest;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Posts random data to the speed-test server's upload URL (fileUrl) for about 8 seconds and
 * measures the rate in Mbit/s: getInstantRate() / getSpeed() while it runs, finalRate (also
 * uploadSpeed) once done. finished is set at the end, also on an error.
 */
public final class UploadTask extends Thread {
    private static final int SECONDS = 8;

    public String fileUrl = "";
    public volatile double finalRate;
    public volatile double uploadSpeed;
    public volatile boolean finished;
    private volatile double instantRate;
    private long startTime;
    private long uploadedBytes;

    public double getInstantRate() {
        return instantRate;
    }

    public double getSpeed() {
        return instantRate;
    }

    /**
     * Gives megabits per second as bytes × 8 / 1,000,000 / seconds. For example, 10 buffers of
     * 153,600 bytes in 8 s is 1,536,000 bytes, which gives 12.288 Mbit / 8 s ≈ 1.536 Mbit/s. It
     * returns zero before any time has passed, so there is no division by zero.
     */
    private double rate() {
        double seconds = (System.currentTimeMillis() - startTime) / 1000.0d;
        return seconds > 0 ? uploadedBytes * 8 / (1000.0d * 1000.0d) / seconds : 0.0d;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[150 * 1024];
        new Random().nextBytes(buffer);
        startTime = System.currentTimeMillis();
        try {
            // The time is checked before each post, so the last post can start just before 8 s and
            // end later, bounded by the connect and read timeouts.
            while (System.currentTimeMillis() - startTime < SECONDS * 1000L) {
                HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(SECONDS * 1000);
                connection.setReadTimeout(SECONDS * 1000);
                try {
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    try {
                        out.write(buffer, 0, buffer.length);
                        out.flush();
                        // Reading the response code waits for the server's reply, so a post is
                        // counted only once the server has answered it.
                        connection.getResponseCode();
                    } finally {
                        out.close();
                    }
                } finally {
                    connection.disconnect();
                }
                // A post that throws ends the loop and is never added to the total.
                uploadedBytes += buffer.length;
                instantRate = rate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finalRate = rate();
        uploadSpeed = finalRate;
        finished = true;
    }
}
