package app.disk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The disk cache's constants (Glide disklrucache's Util): its journal is US-ASCII text. */
final class DiskUtil {
    static final Charset CHARSET = StandardCharsets.US_ASCII;

    private DiskUtil() {
    }
}
