package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.http.HttpCall;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.RequestBuilder;
import app.logging.LogLevel;
import app.logging.LoggingInterceptor;
import id.j0_2;
import id.l0_2;
import id.l_2;
import id.m0_2;
import id.m_2;
import id.q0_2;
import standin.StandInServer;

/**
 * The app's HTTP client classes against the stand-in panel, started in-process on 127.0.0.1.
 */
public class StandInClientTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start(0, Paths.get("stubs/server/data"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The client AppComponent3.createHttpClient builds: the app's interceptor and BODY logging. */
    private static HttpClient appClient() {
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.level = LogLevel.BODY;
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.addInterceptor(new RequestInterceptor());
        builder.addInterceptor(logging);
        return new HttpClient(builder);
    }

    private static HttpResponse get(HttpClient client, String url) throws Exception {
        CompletableFuture<HttpResponse> result = new CompletableFuture<>();
        HttpRequest request = new HttpRequest(new RequestBuilder(new okhttp3.Request.Builder().url(url)));
        client.newCall(request).enqueue(new HttpCallback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                result.completeExceptionally(e);
            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                result.complete(response);
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }

    @Test
    public void loginThroughTheAppClientChecksThePassword() throws Exception {
        HttpClient client = appClient();
        HttpResponse ok = get(client, server.baseUrl() + "player_api.php?username=demo&password=demo123");
        String body = ok.raw.body().string();
        assertTrue(ok.successful);
        assertTrue(body, body.contains("\"auth\":1") && body.contains("\"status\":\"Active\""));

        HttpResponse bad = get(client, server.baseUrl() + "player_api.php?username=demo&password=wrong");
        assertTrue(bad.raw.body().string().contains("\"auth\":0"));

        HttpResponse refused = get(client, server.baseUrl() + "player_api.php?username=demo&password=wrong&action=get_live_streams");
        assertEquals(401, refused.code);
        refused.close();
    }

    @Test
    public void playlistAndMediaThroughTheRawClient() throws Exception {
        // The calls StreamRepository.fetchRawPage makes.
        j0_2 client = new j0_2();
        l0_2 builder = new l0_2();
        builder.j(server.baseUrl() + "get.php?username=demo&password=demo123&type=m3u_plus");
        builder.e("User-Agent", "Sample Player");
        CompletableFuture<q0_2> result = new CompletableFuture<>();
        client.c(new m0_2(builder)).e(new m_2() {
            @Override
            public void onFailure(l_2 call, IOException e) {
                result.completeExceptionally(e);
            }

            @Override
            public void onResponse(l_2 call, q0_2 response) {
                result.complete(response);
            }
        });
        q0_2 response = result.get(30, TimeUnit.SECONDS);
        assertEquals(200, response.d);
        String playlist = response.g.string();
        assertTrue(playlist.startsWith("#EXTM3U"));
        String firstUrl = playlist.split("\n")[2];
        assertTrue(firstUrl, firstUrl.endsWith("/live/demo/demo123/101.ts"));

        HttpResponse media = get(appClient(), firstUrl);
        byte[] wav = media.raw.body().bytes();
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
    }
}
