package pool;

/**
 * The byte-array pool image decoding reads through (Glide's ArrayPool under the name the files use).
 */
public interface BytePool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
