/*
 * Interceptor that rebuilds the current request from its own builder and sends that new request
 * down the chain, returning whatever the rest of the chain returns; it sets nothing on the request
 * itself.
 */
package app.network;

import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.Interceptor;
import app.http.InterceptorChain;
import app.http.RequestBuilder;
import app.http.chain.RealChain;

public final class RequestInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        // Any InterceptorChain that is not a RealChain makes this cast throw a ClassCastException.
        RealChain realChain = (RealChain) chain;
        RequestBuilder originalRequest = realChain.request.newBuilder();
        HttpRequest modifiedRequest = new HttpRequest(originalRequest);
        return realChain.proceed(modifiedRequest);
    }
}
