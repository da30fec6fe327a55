package app.http;

/**
 * The app's name for OkHttp's Interceptor.Chain; the one implementation is RealChain.
 */
public interface InterceptorChain {
}
