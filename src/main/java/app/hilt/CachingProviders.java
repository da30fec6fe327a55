package app.hilt;

/**
 * Wraps the singleton component's providers so each binding is built once.
 */
public final class CachingProviders {
    private CachingProviders() {
    }

    public static CachedProvider wrap(InstanceProvider provider) {
        return new CachedProvider(provider);
    }
}
