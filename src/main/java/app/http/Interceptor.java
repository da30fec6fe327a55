package app.http;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.http.chain.RealChain;

/**
 * The app's name for OkHttp's Interceptor. OkHttp calls the default method, which hands the
 * chain to the app's intercept in the app's wrappers.
 */
public interface Interceptor extends okhttp3.Interceptor {
    HttpResponse intercept(InterceptorChain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        try {
            return intercept(new RealChain(chain)).raw;
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }
}
