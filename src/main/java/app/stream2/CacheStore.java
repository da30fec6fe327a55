package app.stream2;

import com.bumptech.glide.util.LruCache;

import model.ModelCacheKey;

/** The bounded store of a model cache (Glide's LruCache); an evicted key goes back to the key pool. */
public final class CacheStore extends LruCache<Object, Object> {
    public CacheStore(long size) {
        super(size);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onItemEvicted(Object key, Object item) {
        if (key instanceof ModelCacheKey) {
            synchronized (ModelCacheKey.keyPool) {
                ModelCacheKey.keyPool.offer(key);
            }
        }
    }
}
