package app.dialogs;

import app.http.HttpClient;
import app.logging.LoggingInterceptor;
import app.network.RequestInterceptor;

/**
 * The HTTP/API factory the repositories hold (built in AppComponent3 and RepositoryProvider) on
 * the shared HttpClient.
 */
public final class PlayerSettings {
    public final HttpClient httpClient;
    public final RequestInterceptor requestInterceptor;
    public final LoggingInterceptor loggingInterceptor;

    public PlayerSettings(HttpClient httpClient, RequestInterceptor requestInterceptor, LoggingInterceptor loggingInterceptor) {
        this.httpClient = httpClient;
        this.requestInterceptor = requestInterceptor;
        this.loggingInterceptor = loggingInterceptor;
    }
}
