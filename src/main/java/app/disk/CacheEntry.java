/*
 * Per-key record for a file cache. For each of the cache's valueCount values it keeps a length, a
 * clean file and a dirty .tmp file under the cache directory. The readable, editor and sequence
 * fields are only declared here.
 */
package app.disk;

import storage.Editor;

import java.io.File;

public final class CacheEntry {

    public final String key;

    public final long[] lengths;

    /** Memoized File objects.  File名を保持する*/
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public boolean readable;

    public Editor currentEditor;

    public long sequenceNumber;

    public CacheEntry(PlayerCore _cache, String key) {
        // cache is assigned first because the array sizes and file paths below read
        // cache.valueCount and cache.directory.
        this.cache = _cache;
        this.key = key;
        lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // The names are repetitive so re-use the same builder.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // Length of the "key." prefix that each pass is cut back to. For key "a" and valueCount 2
        // the loop yields a.0, a.0.tmp, a.1 and a.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * lengths の各値を空白区切りの1行にして返す.
     */
    public String lengthsToString() {
        // Every length gets a leading space, so {10, 20} gives " 10 20" and an empty array gives
        // "".
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    public final PlayerCore cache;
}
