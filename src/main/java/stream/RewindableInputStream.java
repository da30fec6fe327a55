package stream;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import pool.BytePool;

/**
 * Buffers a stream so it can be reset to a mark (Glide's RecyclableBufferedInputStream, with its
 * buffers from the pool).
 */
public final class RewindableInputStream extends RecyclableBufferedInputStream {
    public RewindableInputStream(InputStream in, BytePool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
