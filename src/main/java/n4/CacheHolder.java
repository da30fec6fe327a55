package n4;

/**
 * The model-loader cache Glide's registry keeps beside its factory (ModelLoaderRegistry's
 * ModelLoaderCache, private there): loaders by model class.
 */
public final class CacheHolder {
    /** The argument is the shrunk class's variant number; this cache has only the one. */
    public CacheHolder(int variant) {
    }
}
