/*
 * Wraps a PooledInputStream and, after mark(n), lets at most n more bytes be read or skipped
 * before reporting end of data; reset() lifts the cap. remaining holds the bytes left under the
 * cap, with Integer.MIN_VALUE meaning no cap is in force. limitForRead shrinks each request to the
 * cap, and consume subtracts what was actually transferred.
 */
package app.stream2;

import java.io.FilterInputStream;
import java.io.IOException;

/** Keeps reads and skips within the limit given to mark() until reset() is called. */
public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE marks the uncapped state, so it stays distinct from mark(0) and from an
     * exhausted cap, which both hold 0.
     */
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(PooledInputStream stream) {
        super(stream);
    }

    public final long limitForRead(long readLimit) {
        int i = this.remaining;
        // An exhausted cap reports end of data: read returns -1 and skip returns 0.
        if (i == 0) {
            return -1L;
        }
        // Example: remaining 3 and a request for 8 gives 3; when uncapped, the request passes
        // unchanged.
        if (i != Integer.MIN_VALUE && readLimit > i) {
            return i;
        }
        return readLimit;
    }

    public final void consume(long read) {
        int i = this.remaining;
        // A -1 result transferred nothing, so it leaves remaining as it is.
        if (i != Integer.MIN_VALUE && read != -1) {
            this.remaining = (int) (i - read);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int i = this.remaining;
        if (i == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readlimit) {
        super.mark(readlimit);
        this.remaining = readlimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        long limit = limitForRead(1L);
        if (limit == -1) {
            return -1;
        }
        int value = super.read();
        // One byte is charged here without checking the value returned.
        consume(1L);
        return value;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        // The cap is lifted only after the wrapped reset succeeds; if reset throws, remaining
        // keeps its value.
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        long limit = limitForRead(n);
        if (limit == -1) {
            return 0L;
        }
        long read = super.skip(limit);
        consume(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        long limit = limitForRead(byteCount);
        if (limit == -1) {
            return -1;
        }
        // Example: after mark(4), a 10-byte request reads at most 4, remaining drops to 0, and the
        // next read returns -1.
        int read = super.read(buffer, byteOffset, (int) limit);
        consume(read);
        return read;
    }
}
