package app.converter.load;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

/**
 * The decode paths from one data class to a transcode class (Glide's LoadPath).
 */
public class ConversionPath extends LoadPath {
    public ConversionPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
