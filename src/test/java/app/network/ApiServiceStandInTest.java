package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gson.JsonArray;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.SingleEPGModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.models.UserAuthModelClass;
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse;
import com.velbevel.devplayer.tmdb.models.TMDBSearchResponse;

import app.dialogs.PlayerSettings;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.logging.LoggingInterceptor;
import app.remote.Call;
import app.remote.Callback2;
import app.remote.EpgResponse;
import ce.v0_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInServer;

/**
 * The app's API factory and ApiService against the stand-in panel and TMDB stand-in.
 */
public class ApiServiceStandInTest {
    private static StandInServer server;
    private static PlayerSettings factory;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 is asked for, so no address is fixed in the class: every URL is built from
        // baseUrl(), which the TMDB path and panel() show ends in a slash.
        server = StandInServer.start(0, Paths.get("stubs/server/data"));
        // Set before the factory exists and before any createApi call, so the TMDB requests in
        // tmdbGoesToTheStandInWhenTheSettingIsSet reach the server's 3/ path.
        System.setProperty("tmdb.base.url", server.baseUrl() + "3/");
        HttpClientBuilder builder = new HttpClientBuilder();
        // Two RequestInterceptor instances are made: one goes on the builder behind the
        // HttpClient, the other is handed to PlayerSettings separately.
        builder.addInterceptor(new RequestInterceptor());
        factory = new PlayerSettings(new HttpClient(builder), new RequestInterceptor(), new LoggingInterceptor());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("tmdb.base.url");
        server.stop();
    }

    /**
     * Java view of a Kotlin suspend method: the caller supplies the Continuation as the last
     * argument and gets back either the result or the suspension marker, which runBlocking
     * resolves.
     */
    private interface SuspendCall {
        Object call(kotlin.coroutines.Continuation<? super v0_2> continuation);
    }

    /**
     * Blocks the test thread until the suspend call finishes; an exception thrown inside, such as
     * the ConnectException in failuresMapToTheAppsErrors, comes out of this method rather than
     * inside the result.
     */
    private static v0_2 run(SuspendCall call) throws InterruptedException {
        return (v0_2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.call((kotlin.coroutines.Continuation) continuation));
    }

    /** The panel address as a user types it: no trailing slash. */
    private static ApiService panel() {
        String base = server.baseUrl();
        // Drops the final character, the slash, so getApi is given the address without a trailing
        // separator and must add one itself before the endpoint paths.
        return factory.getApi(base.substring(0, base.length() - 1));
    }

    @Test
    public void loginAndCatalogue() throws Exception {
        v0_2 login = run(c -> panel().authenticate("demo", "demo123", c));
        assertEquals(200, login.a.d);
        UserAuthModelClass auth = (UserAuthModelClass) login.b;
        assertEquals(1, auth.getUserInfo().getAuth());
        assertEquals("Active", auth.getUserInfo().getStatus());

        // A wrong password on authenticate still yields a parsed body with auth 0, whereas the
        // refused get_live_streams below comes back as 401 with no body at all.
        v0_2 wrong = run(c -> panel().authenticate("demo", "nope", c));
        assertEquals(0, ((UserAuthModelClass) wrong.b).getUserInfo().getAuth());

        v0_2 live = run(c -> panel().getLiveStreams("demo", "demo123", "get_live_streams", c));
        ArrayList<?> channels = (ArrayList<?>) live.b;
        assertEquals("101", ((StreamDataModel) channels.get(0)).getStreamId());

        v0_2 series = run(c -> panel().getJsonArray("demo", "demo123", "get_series", c));
        assertEquals(2, ((JsonArray) series.b).size());

        v0_2 refused = run(c -> panel().getLiveStreams("demo", "wrong", "get_live_streams", c));
        assertEquals(401, refused.a.d);
        assertNull(refused.b);
    }

    @Test
    public void archiveAndShortEpg() throws Exception {
        v0_2 table = run(c -> panel().postShortEpg("demo", "demo123", "101", "get_simple_data_table", c));
        ArrayList<EpgListing> listings = ((SingleEPGModel) table.b).getEpgListings();
        assertEquals("Morning Bulletin", new String(Base64.getDecoder().decode(listings.get(0).getTitle()), "UTF-8"));
        assertEquals(3, listings.size());

        // The callback form completes off the test thread; the future carries its response or
        // failure back, and the 30-second wait turns a callback that never comes into a
        // TimeoutException instead of a hang.
        CompletableFuture<EpgResponse<?>> result = new CompletableFuture<>();
        Call<SingleEPGModel> call = panel().getShortEpgWithLimit("demo", "demo123", "101", 2, "get_short_epg");
        call.enqueue(new Callback2() {
            @Override
            public void onResponse(Call<?> c, EpgResponse<?> response) {
                result.complete(response);
            }

            @Override
            public void onFailure(Call<?> c, Throwable t) {
                result.completeExceptionally(t);
            }
        });
        EpgResponse<?> response = result.get(30, TimeUnit.SECONDS);
        assertTrue(response.raw.successful);
        assertEquals(2, ((SingleEPGModel) response.body).getEpgListings().size());
    }

    @Test
    public void tmdbGoesToTheStandInWhenTheSettingIsSet() throws Exception {
        v0_2 search = run(c -> factory.createApi(PlayerSettings.TMDB_BASE_URL).searchTmdbMovie("orchard", "", "en", c));
        assertEquals(200, search.a.d);
        // The request's recorded address proves the search used the property's base and the
        // 3/search/movie path under it.
        assertTrue(search.a.a.a.i.startsWith(server.baseUrl() + "3/search/movie"));
        assertEquals(Integer.valueOf(9001), ((TMDBSearchResponse) search.b).getResult().get(0).getId());

        v0_2 person = run(c -> factory.createApi(PlayerSettings.TMDB_BASE_URL).getTmdbPersonInfo(7001, "", "images", "en", c));
        assertEquals("Jon Reed", ((TMDBCastPersonResponse) person.b).getName());
    }

    @Test
    public void failuresMapToTheAppsErrors() throws Exception {
        // What GuardedFetch does with a throw: nothing listens on port 1 of this machine.
        try {
            run(c -> factory.getApi("http://127.0.0.1:1").authenticate("demo", "demo123", c));
            // AssertionError is an Error, not an Exception, so the catch below does not swallow it
            // and the test fails if the call unexpectedly succeeds.
            throw new AssertionError("expected a connection failure");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof java.net.ConnectException);
            assertTrue(app.ui.PlayerSettings.toErrorResource(e) instanceof app.network.errors.NoInternetError);
        }
        // What ResponseHandler does with a refused action.
        v0_2 refused = run(c -> panel().getCategories("demo", "wrong", "get_vod_categories", c));
        assertTrue(app.ui.PlayerSettings.mapError(new ce.t_2(refused)) instanceof app.network.errors.AccessDeniedError);
    }
}
