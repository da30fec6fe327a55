/*
 * Turns a loader model into Glide load data for streaming. When a model cache is given, an equal
 * model already in the cache is reused in place of the given one, and new models are stored in the
 * cache. The fetcher is built with the timeout read from the load options.
 */
package app.stream;

import app.stream2.CacheStore;

import cache.ModelCache;

import java.util.ArrayDeque;

import load.Option;
import load.Options;

import model.LoadData;
import model.LoaderModel;
import model.ModelCacheKey;
import model.ModelLoader;

public final class CachedStreamLoader implements ModelLoader {
    /**
     * The option defaults to 2500 when the caller's options do not set it.
     */
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache cache;

    public CachedStreamLoader(ModelCache cache) {
        this.cache = cache;
    }

    @Override
    public final boolean canHandle(Object model) {
        LoaderModel loaderModel = (LoaderModel) model;
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        LoaderModel loaderModel = (LoaderModel) model;
        ModelCache modelCache = this.cache;
        // Without a cache, the given model is used as it is.
        if (modelCache != null) {
            // Reuse the cached model for this key, or cache the given one
            ModelCacheKey cacheKey = ModelCacheKey.create(loaderModel);
            Object cached = ((CacheStore) modelCache.store).get(cacheKey);
            ArrayDeque keyPool = ModelCacheKey.keyPool;
            synchronized (keyPool) {
                // The lookup key goes back to the shared pool right after the get, and the lock
                // guards the pool against other loading threads.
                keyPool.offer(cacheKey);
            }
            LoaderModel cachedModel = (LoaderModel) cached;
            if (cachedModel == null) {
                // A fresh key is taken for the put because the lookup key has already been
                // returned to the pool and may be reused.
                ModelCacheKey newCacheKey = ModelCacheKey.create(loaderModel);
                ((CacheStore) modelCache.store).put(newCacheKey, loaderModel);
            } else {
                loaderModel = cachedModel;
            }
        }
        int intValue = (Integer) options.get(TIMEOUT);
        return new LoadData(loaderModel, new com.bumptech.glide.load.data.l_2(loaderModel, intValue));
    }
}
