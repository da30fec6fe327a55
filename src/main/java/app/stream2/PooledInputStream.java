/*
 * Delegating stream that stores any IOException thrown by read or skip in exception before
 * rethrowing it, so the owner can check afterwards whether the wrapped stream failed. release
 * clears both fields and offers the instance to the static POOL for reuse. available, mark, reset,
 * close and markSupported delegate without recording errors.
 */
package app.stream2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** Remembers the last IOException of the wrapped stream; released instances go back to POOL. */
public final class PooledInputStream extends InputStream {
    /**
     * POOL is shared by all instances, and offers are made inside synchronized (POOL) because
     * ArrayDeque is not thread-safe.
     */
    public static final ArrayDeque POOL = new ArrayDeque(0);
    /**
     * Holds only the latest failure; each new one replaces it and release clears it.
     */
    public IOException exception;
    public InputStream stream;

    public final int available() throws IOException {
        return this.stream.available();
    }

    public final void close() throws IOException {
        this.stream.close();
    }

    public final void mark(int readlimit) {
        this.stream.mark(readlimit);
    }

    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public final void release() {
        this.exception = null;
        // After release the instance has no stream, so any call before a new stream is assigned
        // throws NullPointerException.
        this.stream = null;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    public final synchronized void reset() throws IOException {
        this.stream.reset();
    }

    public final long skip(long byteCount) throws IOException {
        try {
            return this.stream.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public final int read(byte[] b) throws IOException {
        try {
            return this.stream.read(b);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        try {
            return this.stream.read(b, off, len);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
