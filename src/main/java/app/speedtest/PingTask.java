package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;

/**
 * Pings the speed-test host count times with the system ping command and keeps the round-trip
 * times it prints: the latest reply (instantRtt, also shown as latestPing) while it runs and the
 * average of the summary line (avgRtt, also shown as averagePing) at the end. Where the command
 * gives no summary (none installed, or not permitted), each probe is timed with Java's
 * reachability check instead (an ICMP echo where allowed, else a TCP connection attempt to the
 * host), counting the probes the host answers. finished is set at the end, whether a round trip
 * was measured or not.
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
        if (avgRtt == 0.0d) {
            probe();
        }
        finished = true;
    }

    private void probe() {
        try {
            InetAddress address = InetAddress.getByName(url);
            double total = 0.0d;
            int answered = 0;
            for (int i = 0; i < count; i++) {
                long start = System.nanoTime();
                if (address.isReachable(2000)) {
                    instantRtt = (System.nanoTime() - start) / 1000000.0d;
                    latestPing = instantRtt;
                    total += instantRtt;
                    answered++;
                }
            }
            if (answered > 0) {
                avgRtt = total / answered;
                averagePing = avgRtt;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
