/*
 * Feeds a local file to the player by position, opened read-only, with its length read once when
 * constructed; readAt returns -1 at or past that length, seeks only when the file pointer is not
 * already at the position (so back-to-back reads skip the seek) and returns 0 for a zero-length
 * request; close nulls the file, so a second close does nothing.
 */
package render;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/** Feeds a local file to the IJK player, read at any position. */
public final class FileDataSource implements IMediaDataSource {
    private RandomAccessFile file;
    private final long size;

    public FileDataSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.size = this.file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (position >= this.size) {
            return -1;
        }
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        return size == 0 ? 0 : file.read(buffer, offset, size);
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void close() throws IOException {
        if (file != null) {
            file.close();
        }
        file = null;
    }
}
