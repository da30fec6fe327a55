package app.hilt;

/**
 * A singleton-scoped provider: the instance is built once, on the first get(), and kept.
 */
public final class CachedProvider extends rb.a_2 {
    public CachedProvider(InstanceProvider provider) {
        super(provider);
    }
}
