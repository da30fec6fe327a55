package app.disk;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Gathers a line longer than the reader's buffer; toString decodes it with the reader's charset,
 * leaving out a final CR.
 */
final class LineBuffer extends ByteArrayOutputStream {
    private final LineReader reader;

    LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
