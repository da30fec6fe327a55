package backend;

import java.net.URL;

/**
 * What one upload request came back with: the HTTP status, the redirect target (301, 302, 307
 * only, else null) and how long the server asks to wait before the next request.
 */
public final class BackendResponse {
    public final int status;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, URL redirectUrl, long nextRequestWaitMillis) {
        this.status = status;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
