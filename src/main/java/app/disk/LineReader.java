package app.disk;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * 1行ずつ読み込む
 */
public final class LineReader implements Closeable {

    public final InputStream inputStream;
    public final Charset charset;

    /**
     * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <= pos <= end
     * and the data in the range [pos, end) is buffered for reading.
     *  buf には 読みバッファ->[位置,終わり]にデータをバッファリングする
     *            pos,end が次に読み出すデータです*/
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Only DiskUtil.CHARSET is accepted. A null charset throws NullPointerException.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(DiskUtil.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = in;
        this.charset = charset;
        // Lines longer than the 8192-byte buffer are gathered in a LineBuffer below.
        buf = new byte[8192];
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws EOFException for the end of source stream.
     */
    public String readLine() throws IOException {
        // readLine and close lock on the stream, so a close cannot run in the middle of a read.
        synchronized (inputStream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // pos >= end also covers end == -1 left by an earlier failed read.
            if (pos >= end) {
                int result = inputStream.read(buf, 0, buf.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A CR is dropped only when it sits right before the LF in this buffer window,
                    // so "ab\r\n" gives "ab".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;//CRLFの場合は-1する
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineBuffer out = new LineBuffer(this, end - pos + 80);

            while (true) {
                // The whole remainder is copied before the refill below overwrites buf.
                out.write(buf, pos, end - pos); // <-- pos から end のデータを書き込む

                // Mark unterminated line in case the read throws EOFException or IOException.
                end = -1;
                int result = inputStream.read(buf, 0, buf.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // If the LF is the first new byte, there is nothing more to append.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * A second close does nothing. After close, readLine throws IOException.
     */
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

}
