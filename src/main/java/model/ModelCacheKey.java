package model;

import java.util.ArrayDeque;

/**
 * The key a model is cached under (Glide's ModelCache.ModelKey at size 0x0): keys come from keyPool
 * and go back to it once used, so lookups make no garbage.
 */
public final class ModelCacheKey {
    public static final ArrayDeque keyPool = new ArrayDeque();

    private Object model;

    private ModelCacheKey() {
    }

    @SuppressWarnings("unchecked")
    public static ModelCacheKey create(Object model) {
        ModelCacheKey key;
        synchronized (keyPool) {
            key = (ModelCacheKey) keyPool.poll();
        }
        if (key == null) {
            key = new ModelCacheKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelCacheKey && model.equals(((ModelCacheKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
