package w5;

/**
 * Glide's disk cache strategy under its shrunk name; the strategies themselves are
 * {@link CacheStrategyImpl}, told apart by mode.
 */
public abstract class CacheStrategy {
}
