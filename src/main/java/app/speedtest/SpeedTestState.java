package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.privirix.AppPreferences;

/**
 * The speed test's server list, loaded on its own thread: the client's position (latitude,
 * longitude) from the speed-test config, and every server's upload URL (serverUrls) and its
 * details (serverInfos: latitude, longitude, name, country, country code, sponsor, host), both
 * keyed by the server's position in the list. ready turns true once both lists are read; a list
 * that cannot be read leaves the maps empty (the runner then reports that no server was found).
 * The two addresses can be pointed elsewhere with the prefs "speedtest_config_url" and
 * "speedtest_servers_url".
 */
public final class SpeedTestState extends Thread {
    private static final String CONFIG_URL = "https://www.speedtest.net/speedtest-config.php";
    private static final String SERVERS_URL = "https://www.speedtest.net/speedtest-servers-static.php";
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public final HashMap<Integer, String> serverUrls = new HashMap<>();
    public final HashMap<Integer, List<String>> serverInfos = new HashMap<>();
    public double latitude;
    public double longitude;
    public volatile boolean ready;

    private static String load(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } finally {
            connection.disconnect();
        }
        return text.toString();
    }

    /** The attributes of every tag with the given name, in order. */
    private static List<HashMap<String, String>> tags(String xml, String name) {
        List<HashMap<String, String>> result = new ArrayList<>();
        Matcher tag = Pattern.compile("<" + name + "\\s([^>]*)>").matcher(xml);
        while (tag.find()) {
            HashMap<String, String> attributes = new HashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(tag.group(1));
            while (attribute.find()) {
                attributes.put(attribute.group(1), attribute.group(2));
            }
            result.add(attributes);
        }
        return result;
    }

    private static String value(HashMap<String, String> attributes, String key) {
        String value = attributes.get(key);
        return value != null ? value : "";
    }

    @Override
    public void run() {
        try {
            List<HashMap<String, String>> clients = tags(load(AppPreferences.getString("speedtest_config_url", CONFIG_URL)), "client");
            if (!clients.isEmpty()) {
                latitude = Double.parseDouble(value(clients.get(0), "lat"));
                longitude = Double.parseDouble(value(clients.get(0), "lon"));
            }
            int index = 0;
            for (HashMap<String, String> server : tags(load(AppPreferences.getString("speedtest_servers_url", SERVERS_URL)), "server")) {
                serverUrls.put(index, value(server, "url"));
                serverInfos.put(index, Arrays.asList(value(server, "lat"), value(server, "lon"), value(server, "name"),
                        value(server, "country"), value(server, "cc"), value(server, "sponsor"), value(server, "host")));
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ready = true;
    }
}
