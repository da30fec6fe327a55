package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Pings the speed-test host count times with the system ping command and keeps the round-trip
 * times it prints: the latest reply (instantRtt, also shown as latestPing) while it runs and the
 * average of the summary line (avgRtt, also shown as averagePing) at the end. finished is set
 * once the command has ended, whether it printed a summary or not.
 */
public final class PingTask extends Thread {
    public String url = "";
    public int count;
    public volatile double instantRtt;
    public volatile double latestPing;
    public volatile double avgRtt;
    public volatile double averagePing;
    public volatile boolean finished;

    @Override
    public void run() {
        try {
            ProcessBuilder builder = new ProcessBuilder("ping", "-c", String.valueOf(count), url);
            builder.redirectErrorStream(true);
            Process process = builder.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                int time = line.indexOf("time=");
                if (line.contains("icmp_seq") && time >= 0) {
                    String value = line.substring(time + 5).trim().split(" ")[0];
                    instantRtt = Double.parseDouble(value);
                    latestPing = instantRtt;
                }
                // "rtt min/avg/max/mdev = 1.0/2.0/3.0/0.5 ms"
                if (line.startsWith("rtt ") || line.startsWith("round-trip")) {
                    String[] parts = line.split("=")[1].trim().split("/");
                    avgRtt = Double.parseDouble(parts[1]);
                    averagePing = avgRtt;
                    break;
                }
            }
            process.waitFor();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finished = true;
    }
}
