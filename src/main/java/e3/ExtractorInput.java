package e3;

import java.io.IOException;

/** Media input an extractor reads (as media3's ExtractorInput): position, length and peeking ahead. */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    /** Copies {@code length} bytes from the peek position into {@code target}, starting at {@code offset} in it. */
    void peekFully(int offset, int length, byte[] target) throws IOException;
}
