package cache;

import app.stream2.CacheStore;

/** Keeps models so equal ones are shared (Glide's ModelCache): store holds them by ModelCacheKey. */
public final class ModelCache {
    public final CacheStore store;

    public ModelCache(long size) {
        this.store = new CacheStore(size);
    }
}
