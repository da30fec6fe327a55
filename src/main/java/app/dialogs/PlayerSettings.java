package app.dialogs;

import app.http.HttpClient;
import app.logging.LoggingInterceptor;
import app.media.ContentResolverSource;
import app.ndplayer.NdPlayerDatabase;
import app.network.ApiEndpoints;
import app.network.ApiService;
import app.network.RequestInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP/API factory the repositories hold (built in AppComponent3 and RepositoryProvider):
 * createApi / getApi build the Retrofit API for one base address on the shared HttpClient.
 * The TMDB address the code names stays the default; the system property tmdb.base.url (e.g.
 * http://127.0.0.1:8089/3/) points it at the stand-in for runs and tests.
 * The same name stands for the local media player's repository (second constructor).
 */
public final class PlayerSettings extends MediaRepository {
    public static final String TMDB_BASE_URL = "http://api.themoviedb.org/3/";

    public final HttpClient httpClient;
    public final RequestInterceptor requestInterceptor;
    public final LoggingInterceptor loggingInterceptor;

    /** The local media player's form (below) only: the work context and the device's media. */
    public final DispatcherHolder dialogHelper;
    public final ContentResolverSource contentSource;

    public PlayerSettings(HttpClient httpClient, RequestInterceptor requestInterceptor, LoggingInterceptor loggingInterceptor) {
        super(null);
        this.dialogHelper = null;
        this.contentSource = null;
        this.httpClient = httpClient;
        this.requestInterceptor = requestInterceptor;
        this.loggingInterceptor = loggingInterceptor;
    }

    /**
     * The local media player's repository (RepositoryProvider.provideContentSource, held by the
     * ndplayer view models): ndplayerdatabase.db for the saved positions, the dispatcher helper
     * its tasks run on, and the content resolver the device's media are listed from.
     */
    public PlayerSettings(NdPlayerDatabase database, Object dialogHelper, ContentResolverSource contentSource) {
        super(database);
        this.dialogHelper = new DispatcherHolder(dialogHelper);
        this.contentSource = contentSource;
        this.httpClient = null;
        this.requestInterceptor = null;
        this.loggingInterceptor = null;
    }

    public final ApiService createApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(resolveBaseUrl(baseUrl))
                .client(httpClient.client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return new ApiService(retrofit.create(ApiEndpoints.class));
    }

    public final ApiService getApi(String baseUrl) {
        return createApi(baseUrl);
    }

    /** Retrofit needs the base to end in '/'; the user types the panel address without one. */
    static String resolveBaseUrl(String baseUrl) {
        String url = baseUrl == null ? "" : baseUrl.trim();
        String tmdb = System.getProperty("tmdb.base.url");
        if (tmdb != null && !tmdb.isEmpty() && url.startsWith(TMDB_BASE_URL)) {
            url = tmdb + url.substring(TMDB_BASE_URL.length());
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
