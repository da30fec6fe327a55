package app.disk;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded disk cache kept in a directory with a journal (Glide disklrucache's DiskLruCache),
 * with the pieces its cleanup task runs (PlayerTask mode 1) under the names it uses: player is the
 * journal writer (null once closed), retryCount the count of journal lines made redundant since the
 * last rebuild, stopPlayback trims the cache to its maximum size, isReady tells whether the journal
 * should be rebuilt, pausePlayback rebuilds it.
 */
public final class PlayerCore {
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION_1 = "1";
    private static final String CLEAN = "CLEAN";
    private static final String DIRTY = "DIRTY";
    private static final String REMOVE = "REMOVE";

    public final File directory;
    public final int appVersion;
    public final int valueCount;
    public final long maxSize;
    private final File journalFile;
    private final File journalFileTmp;
    private final File journalFileBackup;
    /** Least recently used first. */
    private final LinkedHashMap<String, CacheEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;
    public Writer player;
    public int retryCount;

    public PlayerCore(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.journalFile = new File(directory, "journal");
        this.journalFileTmp = new File(directory, "journal.tmp");
        this.journalFileBackup = new File(directory, "journal.bkp");
    }

    /** Drops least recently used entries until the cache fits its maximum size. */
    public synchronized void stopPlayback() throws IOException {
        while (size > maxSize) {
            Map.Entry<String, CacheEntry> toEvict = lruEntries.entrySet().iterator().next();
            remove(toEvict.getKey());
        }
    }

    /** The journal is rebuilt once 2000 redundant lines outnumber the live entries. */
    public boolean isReady() {
        final int redundantOpCompactThreshold = 2000;
        return retryCount >= redundantOpCompactThreshold && retryCount >= lruEntries.size();
    }

    /** Writes a new journal holding only the live entries, replacing the current one. */
    public synchronized void pausePlayback() throws IOException {
        if (player != null) {
            player.close();
        }
        Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), DiskUtil.CHARSET));
        try {
            writer.write(MAGIC);
            writer.write("\n");
            writer.write(VERSION_1);
            writer.write("\n");
            writer.write(Integer.toString(appVersion));
            writer.write("\n");
            writer.write(Integer.toString(valueCount));
            writer.write("\n");
            writer.write("\n");
            for (CacheEntry entry : lruEntries.values()) {
                if (entry.currentEditor != null) {
                    writer.write(DIRTY + ' ' + entry.key + '\n');
                } else {
                    writer.write(CLEAN + ' ' + entry.key + entry.lengthsToString() + '\n');
                }
            }
        } finally {
            writer.close();
        }
        if (journalFile.exists()) {
            renameTo(journalFile, journalFileBackup, true);
        }
        renameTo(journalFileTmp, journalFile, false);
        journalFileBackup.delete();
        player = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), DiskUtil.CHARSET));
    }

    /** Deletes the entry's files unless it is being edited, and notes the removal in the journal. */
    private boolean remove(String key) throws IOException {
        CacheEntry entry = lruEntries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.cleanFiles[i];
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        retryCount++;
        player.append(REMOVE).append(' ').append(key).append('\n');
        lruEntries.remove(key);
        return true;
    }

    private static void renameTo(File from, File to, boolean deleteDestination) throws IOException {
        if (deleteDestination && to.exists() && !to.delete()) {
            throw new IOException();
        }
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }
}
