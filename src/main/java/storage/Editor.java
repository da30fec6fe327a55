package storage;

import app.disk.CacheEntry;

/** An edit in progress on one disk cache entry (Glide disklrucache's DiskLruCache.Editor). */
public final class Editor {
    public final CacheEntry entry;

    public Editor(CacheEntry entry) {
        this.entry = entry;
    }
}
