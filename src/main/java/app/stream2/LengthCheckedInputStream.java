/*
 * Wraps a stream that must deliver a known number of bytes, adding every read to bytesRead. If the
 * wrapped stream reports end of data before expectedLength is reached, the read throws an
 * IOException. Reading more than expected is not an error, and available never reports less than
 * the bytes still expected.
 */
package app.stream2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckedInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public LengthCheckedInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    // Counts the bytes read; at the end of the stream, fails if fewer than expected arrived.
    public final void onBytesRead(int read) throws IOException {
        // Example: with expectedLength 100, reads of 60 then -1 throw "expected: 100, but read:
        // 60"; after 100 bytes the -1 just passes through.
        if (read >= 0) {
            this.bytesRead += read;
        } else if (this.expectedLength - this.bytesRead > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Example: expected 100, read 60 and 10 available gives 40; the wrapped stream's figure is
        // used only when larger.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int result = super.read();
        // A single-byte read counts as 1, and end of stream is passed as -1 so the shortfall check
        // runs.
        onBytesRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        // Routes to the three-argument form so counting happens in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        read = super.read(buffer, offset, length);
        onBytesRead(read);
        return read;
    }
}
