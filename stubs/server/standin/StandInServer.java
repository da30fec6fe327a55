/*
 * Stand-in servers for runs and tests on this machine (127.0.0.1 only), written from the app's
 * callers, not from any real service:
 *  - an Xtream-style panel: player_api.php (login with user_info.auth 1/0, categories, streams,
 *    vod/series info, get_short_epg, POST get_simple_data_table), xmltv.php, an M3U playlist
 *    (get.php and playlist.m3u), and short generated media files under live/, movie/, series/,
 *    timeshift/ (and /{user}/{pass}/{id} for live with no format; a live .m3u8 redirects to itself
 *    with a token), and the playlists and guides
 *    in data/files/ as they stand under /files/{name} (HOST in them is this server);
 *  - a TMDB stand-in under /3/ (search/movie, movie/{id}, search/tv, tv/{id}, person/{id}) and
 *    placeholder images under /t/p/{size}/;
 *  - a speed-test server under /speedtest/ (config, server list, download files, upload URL); the
 *    app's speed test uses it when the prefs speedtest_config_url / speedtest_servers_url name it.
 * Data: stubs/server/data/panel.json and tmdb.json (made up). Media and images are generated here.
 *
 * Start: java stubs/server/standin/StandInServer.java [port] [dataDir]   (default 8089,
 * stubs/server/data). The app reaches it by typing http://127.0.0.1:PORT as the server URL; the
 * TMDB stand-in is used when the JVM runs with -Dtmdb.base.url=http://127.0.0.1:PORT/3/.
 * Tests start it in-process: StandInServer.start(0, dataDir).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StandInServer {
    private final HttpServer server;
    private final Map<String, Object> panel;
    private final Map<String, Object> tmdb;
    private final Path files;

    private StandInServer(HttpServer server, Map<String, Object> panel, Map<String, Object> tmdb, Path files) {
        this.server = server;
        this.panel = panel;
        this.tmdb = tmdb;
        this.files = files;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StandInServer s = start(port, data);
        System.out.println("stand-in panel at " + s.baseUrl() + "  (TMDB: " + s.baseUrl() + "3/)");
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data files in dataDir. */
    public static StandInServer start(int port, Path dataDir) throws IOException {
        Map<String, Object> panel = asMap(Json.parse(Files.readString(dataDir.resolve("panel.json"))));
        Map<String, Object> tmdb = asMap(Json.parse(Files.readString(dataDir.resolve("tmdb.json"))));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer s = new StandInServer(http, panel, tmdb, dataDir.resolve("files"));
        http.createContext("/", s::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/speedtest/")) {
                speedTest(ex, path.substring("/speedtest/".length()));
                return;
            }
            Map<String, String> q = params(ex);
            if (path.equals("/player_api.php")) {
                playerApi(ex, q);
            } else if (path.equals("/xmltv.php")) {
                if (user(q) == null) {
                    send(ex, 401, "text/plain", "bad credentials".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/xml", xmltv().getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/get.php") || path.equals("/playlist.m3u")) {
                Map<String, Object> u = user(q);
                if (path.equals("/playlist.m3u") && u == null) {
                    u = asMap(list(panel, "users").get(0));
                }
                if (u == null) {
                    send(ex, 401, "text/plain", "bad credentials".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "audio/x-mpegurl", m3u(ex, u).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/files/") && path.indexOf('/', 7) < 0 && Files.isRegularFile(files.resolve(path.substring(7)))) {
                // A data file as it stands (a playlist or a guide a user points the app at); HOST is this server.
                String text = Files.readString(files.resolve(path.substring(7))).replace("http://HOST/", "http://" + hostHeader(ex) + "/");
                send(ex, 200, path.endsWith(".xml") ? "application/xml" : "audio/x-mpegurl", text.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/3/")) {
                tmdbApi(ex, path.substring(3), q);
            } else if (path.startsWith("/t/p/")) {
                send(ex, 200, "image/png", placeholderImage(path));
            } else {
                media(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ speed test

    /**
     * A speed-test server on this machine: the client's position (speedtest-config.php), the
     * server list, just this server (speedtest-servers-static.php; its host is 127.0.0.1, which
     * the app pings), the download files beside the upload URL (random2000x2000.jpg and
     * random3000x3000.jpg, 2 and 4 MB of generated bytes) and the upload URL (upload.php, which
     * reads what is posted and answers its size).
     */
    private void speedTest(HttpExchange ex, String name) throws IOException {
        switch (name) {
            case "speedtest-config.php":
                send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings><client"
                        + " ip=\"127.0.0.1\" lat=\"0.0000\" lon=\"0.0000\" isp=\"Stand-in\"/></settings>\n")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            case "speedtest-servers-static.php":
                send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings><servers>"
                        + "<server url=\"http://" + hostHeader(ex) + "/speedtest/upload.php\" lat=\"0.0100\""
                        + " lon=\"0.0100\" name=\"Loopback\" country=\"This machine\" cc=\"LO\" sponsor=\"Stand-in\""
                        + " id=\"1\" host=\"127.0.0.1\"/></servers></settings>\n").getBytes(StandardCharsets.UTF_8));
                return;
            case "random2000x2000.jpg":
            case "random3000x3000.jpg": {
                byte[] body = new byte[name.startsWith("random2000") ? 2_000_000 : 4_000_000];
                new java.util.Random(body.length).nextBytes(body);
                send(ex, 200, "image/jpeg", body);
                return;
            }
            case "upload.php": {
                long size;
                try (InputStream in = ex.getRequestBody()) {
                    size = in.transferTo(OutputStream.nullOutputStream());
                }
                send(ex, 200, "text/plain", ("size=" + size).getBytes(StandardCharsets.UTF_8));
                return;
            }
            default:
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ player_api.php

    private void playerApi(HttpExchange ex, Map<String, String> q) throws IOException {
        String action = q.get("action");
        Map<String, Object> u = user(q);
        if (action == null || action.isEmpty()) {
            json(ex, 200, login(ex, q, u));
            return;
        }
        if (u == null || !"Active".equals(u.get("status"))) {
            json(ex, 401, login(ex, q, u));
            return;
        }
        switch (action) {
            case "get_live_categories":
                json(ex, 200, panel.get("live_categories"));
                return;
            case "get_vod_categories":
                json(ex, 200, panel.get("vod_categories"));
                return;
            case "get_series_categories":
                json(ex, 200, panel.get("series_categories"));
                return;
            case "get_live_streams":
                json(ex, 200, byCategory(list(panel, "live_streams"), q.get("category_id")));
                return;
            case "get_vod_streams":
                json(ex, 200, byCategory(list(panel, "vod_streams"), q.get("category_id")));
                return;
            case "get_series":
                json(ex, 200, byCategory(list(panel, "series"), q.get("category_id")));
                return;
            case "get_vod_info": {
                Object info = asMap(panel.get("vod_info")).get(q.getOrDefault("vod_id", ""));
                json(ex, 200, info == null ? new ArrayList<>() : info);
                return;
            }
            case "get_series_info": {
                Object info = asMap(panel.get("series_info")).get(q.getOrDefault("series_id", ""));
                json(ex, 200, info == null ? new ArrayList<>() : info);
                return;
            }
            case "get_short_epg": {
                int limit = parseInt(q.get("limit"), 0);
                json(ex, 200, epg(q.getOrDefault("stream_id", ""), true, limit <= 0 ? 4 : limit));
                return;
            }
            case "get_simple_data_table":
                json(ex, 200, epg(q.getOrDefault("stream_id", ""), false, Integer.MAX_VALUE));
                return;
            default:
                json(ex, 200, new ArrayList<>());
        }
    }

    private Map<String, Object> user(Map<String, String> q) {
        String name = q.get("username");
        String pass = q.get("password");
        for (Object o : list(panel, "users")) {
            Map<String, Object> u = asMap(o);
            if (u.get("username").equals(name) && u.get("password").equals(pass)) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> login(HttpExchange ex, Map<String, String> q, Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> info = new LinkedHashMap<>();
        if (u == null) {
            info.put("auth", 0);
        } else {
            info.put("username", u.get("username"));
            info.put("password", u.get("password"));
            info.put("message", "");
            info.put("auth", 1);
            info.put("status", u.get("status"));
            info.put("exp_date", u.get("exp_date"));
            info.put("is_trial", u.get("is_trial"));
            info.put("active_cons", u.get("active_cons"));
            info.put("created_at", u.get("created_at"));
            info.put("max_connections", u.get("max_connections"));
            info.put("allowed_output_formats", List.of("m3u8", "ts"));
        }
        out.put("user_info", info);
        if (u != null) {
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> server = new LinkedHashMap<>();
            server.put("url", "127.0.0.1");
            server.put("port", String.valueOf(port()));
            server.put("https_port", "");
            server.put("server_protocol", "http");
            server.put("rtmp_port", "");
            server.put("timezone", asMap(panel.get("server")).get("timezone"));
            server.put("timestamp_now", now);
            server.put("time_now", format(now, "yyyy-MM-dd HH:mm:ss"));
            out.put("server_info", server);
        }
        return out;
    }

    private static List<Object> byCategory(List<Object> items, String categoryId) {
        if (categoryId == null || categoryId.isEmpty()) {
            return items;
        }
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            if (categoryId.equals(String.valueOf(asMap(o).get("category_id")))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Listings of one channel, times relative to now; titles and descriptions base64 as the app decodes them. */
    private Map<String, Object> epg(String streamId, boolean shortEpg, int limit) {
        List<Object> out = new ArrayList<>();
        Object programmes = asMap(panel.get("epg")).get(streamId);
        boolean archive = false;
        for (Object o : list(panel, "live_streams")) {
            if (streamId.equals(String.valueOf(asMap(o).get("stream_id")))) {
                archive = num(asMap(o).get("tv_archive")) == 1;
            }
        }
        long now = System.currentTimeMillis() / 1000;
        long base = now - now % 60;
        int i = 0;
        if (programmes != null) {
            for (Object o : (List<?>) programmes) {
                Map<String, Object> p = asMap(o);
                long start = base + num(p.get("offset_min")) * 60;
                long stop = start + num(p.get("length_min")) * 60;
                if (shortEpg && stop <= now) {
                    continue;
                }
                if (out.size() >= limit) {
                    break;
                }
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", streamId + "0" + (++i));
                e.put("epg_id", streamId);
                e.put("title", b64((String) p.get("title")));
                e.put("lang", "en");
                e.put("start", format(start, "yyyy-MM-dd HH:mm:ss"));
                e.put("end", format(stop, "yyyy-MM-dd HH:mm:ss"));
                e.put("description", b64((String) p.get("description")));
                e.put("channel_id", streamId);
                e.put("start_timestamp", String.valueOf(start));
                e.put("stop_timestamp", String.valueOf(stop));
                e.put("now_playing", start <= now && now < stop ? 1 : 0);
                e.put("has_archive", archive && stop <= now ? 1 : 0);
                out.add(e);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("epg_listings", out);
        return m;
    }

    // ------------------------------------------------------------------ xmltv.php and M3U

    private String xmltv() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stand-in\">\n");
        long now = System.currentTimeMillis() / 1000;
        long base = now - now % 60;
        StringBuilder programmes = new StringBuilder();
        for (Object o : list(panel, "live_streams")) {
            Map<String, Object> ch = asMap(o);
            String epgId = String.valueOf(ch.get("epg_channel_id"));
            if (epgId.isEmpty()) {
                continue;
            }
            sb.append("  <channel id=\"").append(xml(epgId)).append("\">\n    <display-name>")
                    .append(xml((String) ch.get("name"))).append("</display-name>\n  </channel>\n");
            Object ps = asMap(panel.get("epg")).get(String.valueOf(ch.get("stream_id")));
            if (ps == null) {
                continue;
            }
            for (Object po : (List<?>) ps) {
                Map<String, Object> p = asMap(po);
                long start = base + num(p.get("offset_min")) * 60;
                long stop = start + num(p.get("length_min")) * 60;
                programmes.append("  <programme start=\"").append(format(start, "yyyyMMddHHmmss")).append(" +0000\" stop=\"")
                        .append(format(stop, "yyyyMMddHHmmss")).append(" +0000\" channel=\"").append(xml(epgId)).append("\">\n")
                        .append("    <title lang=\"en\">").append(xml((String) p.get("title"))).append("</title>\n")
                        .append("    <desc lang=\"en\">").append(xml((String) p.get("description"))).append("</desc>\n")
                        .append("  </programme>\n");
            }
        }
        return sb.append(programmes).append("</tv>\n").toString();
    }

    private String m3u(HttpExchange ex, Map<String, Object> u) {
        String host = "http://" + hostHeader(ex) + "/";
        String creds = u.get("username") + "/" + u.get("password") + "/";
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (Object o : list(panel, "live_streams")) {
            Map<String, Object> s = asMap(o);
            entry(sb, s, "live_categories", String.valueOf(s.get("epg_channel_id")),
                    host + "live/" + creds + num(s.get("stream_id")) + ".ts");
        }
        for (Object o : list(panel, "vod_streams")) {
            Map<String, Object> s = asMap(o);
            entry(sb, s, "vod_categories", "", host + "movie/" + creds + num(s.get("stream_id")) + "." + s.get("container_extension"));
        }
        for (Object o : list(panel, "series")) {
            Map<String, Object> s = asMap(o);
            Object info = asMap(panel.get("series_info")).get(String.valueOf(num(s.get("series_id"))));
            if (info == null) {
                continue;
            }
            for (Object season : asMap(asMap(info).get("episodes")).values()) {
                for (Object eo : (List<?>) season) {
                    Map<String, Object> e = asMap(eo);
                    Map<String, Object> shown = new LinkedHashMap<>(s);
                    shown.put("name", e.get("title"));
                    entry(sb, shown, "series_categories", "", host + "series/" + creds + e.get("id") + "." + e.get("container_extension"));
                }
            }
        }
        return sb.toString();
    }

    private void entry(StringBuilder sb, Map<String, Object> s, String categories, String epgId, String url) {
        String group = "";
        for (Object c : list(panel, categories)) {
            if (String.valueOf(asMap(c).get("category_id")).equals(String.valueOf(s.get("category_id")))) {
                group = (String) asMap(c).get("category_name");
            }
        }
        sb.append("#EXTINF:-1 tvg-id=\"").append(epgId).append("\" tvg-name=\"").append(s.get("name"))
                .append("\" tvg-logo=\"\" group-title=\"").append(group).append("\",").append(s.get("name")).append('\n')
                .append(url).append('\n');
    }

    // ------------------------------------------------------------------ media

    /** live/U/P/ID.ext, movie/U/P/ID.ext, series/U/P/ID.ext, timeshift/U/P/MIN/START/ID.ext, U/P/ID */
    private void media(HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> creds = new LinkedHashMap<>();
        String id;
        boolean known;
        if (parts.length == 4 && (parts[0].equals("live") || parts[0].equals("movie") || parts[0].equals("series"))) {
            creds.put("username", parts[1]);
            creds.put("password", parts[2]);
            id = stripExt(parts[3]);
            known = parts[0].equals("series") ? episodeExists(id)
                    : exists(parts[0].equals("live") ? "live_streams" : "vod_streams", "stream_id", id);
        } else if (parts.length == 6 && parts[0].equals("timeshift")) {
            creds.put("username", parts[1]);
            creds.put("password", parts[2]);
            id = stripExt(parts[5]);
            known = exists("live_streams", "stream_id", id);
        } else if (parts.length == 3) {
            creds.put("username", parts[0]);
            creds.put("password", parts[1]);
            id = parts[2];
            known = exists("live_streams", "stream_id", id);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (user(creds) == null) {
            send(ex, 403, "text/plain", "bad credentials".getBytes(StandardCharsets.UTF_8));
        } else if (!known) {
            send(ex, 404, "text/plain", "no such stream".getBytes(StandardCharsets.UTF_8));
        } else if (parts[0].equals("live") && path.endsWith(".m3u8") && ex.getRequestURI().getRawQuery() == null) {
            // As panels hand a live stream over to their stream server: the same address with a token.
            ex.getResponseHeaders().set("Location", "http://" + hostHeader(ex) + path + "?token=" + id);
            send(ex, 302, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "audio/wav", tone(parseInt(id, 1), parts[0].equals("movie") ? 30 : 1));
        }
    }

    private boolean exists(String listName, String key, String id) {
        for (Object o : list(panel, listName)) {
            if (String.valueOf(num(asMap(o).get(key))).equals(id)) {
                return true;
            }
        }
        return false;
    }

    private boolean episodeExists(String id) {
        for (Object info : asMap(panel.get("series_info")).values()) {
            for (Object season : asMap(asMap(info).get("episodes")).values()) {
                for (Object e : (List<?>) season) {
                    if (id.equals(asMap(e).get("id"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static String stripExt(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** Some seconds of a sine tone as 8 kHz 16-bit mono PCM WAV; the pitch follows the id. */
    static byte[] tone(int id, int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        double hz = 220 + (id % 20) * 20;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeLe(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        writeLe(out, 16, 4);
        writeLe(out, 1, 2);
        writeLe(out, 1, 2);
        writeLe(out, rate, 4);
        writeLe(out, rate * 2, 4);
        writeLe(out, 2, 2);
        writeLe(out, 16, 2);
        writeAscii(out, "data");
        writeLe(out, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            writeLe(out, (int) (Math.sin(2 * Math.PI * hz * i / rate) * 8000), 2);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeLe(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((v >> (8 * i)) & 0xff);
        }
    }

    /** A small grey PNG with a coloured band, for any /t/p/{size}/{file} path. */
    private static byte[] placeholderImage(String path) throws IOException {
        BufferedImage img = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 40, 60);
        g.setColor(new Color(path.hashCode() | 0xff000000));
        g.fillRect(0, 20, 40, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ TMDB

    private void tmdbApi(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        // The request's api_key is never read here, so any key or none gets an answer; the real
        // TMDB API answers 401 when no valid key or token is sent.
        String[] p = path.split("/");
        if (p.length == 2 && p[0].equals("search") && (p[1].equals("movie") || p[1].equals("tv"))) {
            boolean movie = p[1].equals("movie");
            String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
            List<Object> results = new ArrayList<>();
            for (Object o : list(tmdb, movie ? "movies" : "tv")) {
                Map<String, Object> m = asMap(o);
                String title = String.valueOf(m.get(movie ? "title" : "name")).toLowerCase(Locale.ROOT);
                if (!query.isEmpty() && title.contains(query)) {
                    Map<String, Object> r = new LinkedHashMap<>(m);
                    r.remove("credits");
                    results.add(r);
                }
            }
            // All matches go back on one page, with total_pages fixed at 1, whereas the real TMDB
            // search splits results into pages of 20 and takes a page parameter. A match is only a
            // case-free substring of the title or name, not TMDB's own search ranking.
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("page", 1);
            out.put("results", results);
            out.put("total_pages", 1);
            out.put("total_results", results.size());
            json(ex, 200, out);
            return;
        }
        if (p.length == 2 && (p[0].equals("movie") || p[0].equals("tv") || p[0].equals("person"))) {
            String listName = p[0].equals("movie") ? "movies" : p[0].equals("tv") ? "tv" : "people";
            for (Object o : list(tmdb, listName)) {
                Map<String, Object> m = asMap(o);
                if (String.valueOf(num(m.get("id"))).equals(p[1])) {
                    Map<String, Object> r = new LinkedHashMap<>(m);
                    String append = q.getOrDefault("append_to_response", "");
                    for (String extra : new String[]{"credits", "images"}) {
                        if (!append.contains(extra)) {
                            r.remove(extra);
                        }
                    }
                    json(ex, 200, r);
                    return;
                }
            }
        }
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("success", false);
        err.put("status_code", 34);
        err.put("status_message", "The resource you requested could not be found.");
        json(ex, 404, err);
    }

    // ------------------------------------------------------------------ plumbing

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            try (InputStream in = ex.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(body, q);
                }
            }
        }
        return q;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String hostHeader(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    private static void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    private static String format(long epochSeconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSeconds * 1000));
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        return o == null ? 0 : Long.parseLong(String.valueOf(o));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m, String key) {
        return (List<Object>) m.get(key);
    }

    /** Just enough JSON for the data files: objects keep their order; integers are Long. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) {
                throw new IllegalArgumentException("trailing text at " + j.i);
            }
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            // A leading '+' is accepted here, since the characters are gathered freely and then
            // handed to Long.valueOf or Double.valueOf, although standard JSON does not allow a
            // plus sign before a number.
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(start, i);
            if (n.isEmpty()) {
                throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            }
            return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.valueOf(n) : (Object) Long.valueOf(n);
        }

        private void expect(char c) {
            if (s.charAt(i) != c) {
                throw new IllegalArgumentException("expected '" + c + "' at " + i);
            }
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        // Any other escaped character stands for itself here, such as \x giving x,
                        // whereas standard JSON allows only the listed escapes plus \", \\ and \/,
                        // and rejects the rest.
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    // Keys that begin with an underscore are left out of the output, which a
                    // standard JSON writer would keep; data files can thus carry notes that never
                    // reach the app.
                    if (String.valueOf(e.getKey()).startsWith("_")) {
                        continue;
                    }
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    writeString(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    write(o, sb);
                }
                sb.append(']');
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else {
                writeString(String.valueOf(v), sb);
            }
        }

        private static void writeString(String s, StringBuilder sb) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
