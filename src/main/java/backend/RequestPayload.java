package backend;

import java.net.URL;

/** One upload request: where it goes, the optional API key header and the body to encode. */
public final class RequestPayload {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public RequestPayload(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
