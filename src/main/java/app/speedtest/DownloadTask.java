package app.speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the speed-test server's test images (fileUrl + "random2000x2000.jpg" and
 * "random3000x3000.jpg", the files a speed-test server offers beside its upload URL) and measures
 * the rate in Mbit/s: instantRate (also currentRate) while it runs, finalRate once done. It stops
 * after timeout seconds. finished is set at the end, also on an error.
 */
public final class DownloadTask extends Thread {
    public String fileUrl = "";
    public long startTime;
    public double elapsedTime;
    public int downloadedBytes;
    public volatile double instantRate;
    public volatile double currentRate;
    public volatile double finalRate;
    public volatile boolean finished;
    public int timeout = 8;
    public HttpURLConnection connection;

    private void updateRate() {
        elapsedTime = (System.currentTimeMillis() - startTime) / 1000.0d;
        if (elapsedTime > 0) {
            instantRate = downloadedBytes * 8 / (1000.0d * 1000.0d) / elapsedTime;
            currentRate = instantRate;
        }
    }

    @Override
    public void run() {
        String[] files = {"random2000x2000.jpg", "random3000x3000.jpg"};
        startTime = System.currentTimeMillis();
        downloadedBytes = 0;
        try {
            outer:
            for (String file : files) {
                connection = (HttpURLConnection) new URL(fileUrl + file).openConnection();
                connection.setConnectTimeout(timeout * 1000);
                connection.setReadTimeout(timeout * 1000);
                if (connection.getResponseCode() != 200) {
                    connection.disconnect();
                    continue;
                }
                InputStream in = connection.getInputStream();
                try {
                    byte[] buffer = new byte[10240];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        downloadedBytes += read;
                        updateRate();
                        if (elapsedTime >= timeout) {
                            break outer;
                        }
                    }
                } finally {
                    try {
                        in.close();
                    } finally {
                        connection.disconnect();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateRate();
        finalRate = elapsedTime > 0 ? downloadedBytes * 8 / (1000.0d * 1000.0d) / elapsedTime : 0.0d;
        finished = true;
    }
}
