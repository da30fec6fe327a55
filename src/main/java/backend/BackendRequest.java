package backend;

import java.io.IOException;
import java.io.Writer;

import encoding.EncodingException;

/**
 * The upload backend's settings (datatransport's CctTransportBackend): the read timeout for each
 * request and the encoder that writes a request body.
 */
public final class BackendRequest {
    public final int readTimeout;
    public final Encoder encoder;

    public BackendRequest(int readTimeout, Encoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    /** Writes a request body to the writer and flushes it. */
    public interface Encoder {
        void encode(Object body, Writer writer) throws EncodingException, IOException;
    }
}
