package a6;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoaderRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide's multi-model loader factory under its shrunk name, as DialogHelper's registry kind uses
 * it: which data classes the registered loaders give for a model class. Glide keeps that lookup
 * package-private on its MultiModelLoaderFactory, so this hands it on to the public
 * ModelLoaderRegistry over the same pool.
 */
public final class MultiModelLoaderFactory {
    private final ModelLoaderRegistry registry;

    public MultiModelLoaderFactory(Pools.Pool<List<Throwable>> throwableListPool) {
        this.registry = new ModelLoaderRegistry(throwableListPool);
    }

    public ArrayList getDataClasses(Class modelClass) {
        return new ArrayList<>(registry.getDataClasses(modelClass));
    }
}
