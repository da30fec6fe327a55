package w5;

/**
 * The part of Glide's decode helper (package-private there) the source generator reads: the
 * request's disk cache strategy.
 */
public final class DecodeHelper {
    public CacheStrategy diskCacheStrategy;
}
