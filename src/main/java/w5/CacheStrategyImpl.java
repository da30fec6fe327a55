package w5;

/**
 * Glide's disk cache strategies merged into one class. For fetched source data (the only question
 * the source generator asks): mode 1 caches nothing, mode 2 caches data that did not come from a
 * cache, any other mode caches remote data only.
 */
public final class CacheStrategyImpl extends CacheStrategy {
    public final int mode;

    public CacheStrategyImpl(int mode) {
        this.mode = mode;
    }
}
