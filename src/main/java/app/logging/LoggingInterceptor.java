package app.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's name for OkHttp's HttpLoggingInterceptor: the level set on the field is handed to
 * the real interceptor on each call.
 */
public final class LoggingInterceptor implements Interceptor {
    public LogLevel level = LogLevel.NONE;
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return delegate.intercept(chain);
    }
}
