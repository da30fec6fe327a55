package app.logging;

/**
 * The app's name for OkHttp's HttpLoggingInterceptor.Level.
 */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
