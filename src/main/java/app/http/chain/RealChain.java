package app.http.chain;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.InterceptorChain;

import okhttp3.Interceptor;

/**
 * The app's name for OkHttp's RealInterceptorChain: request and proceed.
 */
public final class RealChain implements InterceptorChain {
    public final Interceptor.Chain raw;
    public final HttpRequest request;

    public RealChain(Interceptor.Chain raw) {
        this.raw = raw;
        this.request = new HttpRequest(raw.request());
    }

    public final HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(raw.proceed(request.raw));
        } catch (IOException e) {
            // Interceptor's bridge turns this back into the IOException OkHttp expects.
            throw new UncheckedIOException(e);
        }
    }
}
