package app.util3;

import com.google.android.gms.cast.framework.Session;

/**
 * A mutable box that lambdas and listeners share: {@code value} holds any object (a path, a file
 * stream, a list of external players, a cast session), {@code session} the current Chromecast
 * session looked up when a stream menu opens.
 */
public final class CastSessionHolder {
    public Object value;
    public Session session;
}
