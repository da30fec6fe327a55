package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

/** Stand-in for the IJK player library's random-access media source (as android.media.MediaDataSource). */
public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
