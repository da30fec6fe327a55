package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

import pool.BytePool;

/**
 * Reads an image's type and EXIF orientation from the start of its data (Glide's
 * ImageHeaderParser under the names the files use).
 */
public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

    int readOrientation(InputStream is, BytePool byteArrayPool) throws IOException;
}
