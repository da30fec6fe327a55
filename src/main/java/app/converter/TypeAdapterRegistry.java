/*
 * Keeps a map from a data, resource and transcode class triple to the ConversionPath registered
 * for it. register wraps the three classes in a MultiClassKey and stores the path while holding
 * the map's own monitor. A null path is replaced by DEFAULT_CONVERTER, so register never stores a
 * null value.
 */
package app.converter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.stream2.MultiClassKey;

import app.collections.ArrayMap;

import app.converter.load.ConversionPath;
import app.converter.load.DecodeStage;
import app.converter.transcode.DefaultResultConverter;

public final class TypeAdapterRegistry {
    /**
     * Fallback path from Object to Object through a single DecodeStage that has no sub-steps and
     * ends in a DefaultResultConverter; register stores it whenever a caller passes no path.
     */
    public static final ConversionPath DEFAULT_CONVERTER = new ConversionPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodeStage(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new DefaultResultConverter(), null)), null);
    public final ArrayMap registry = new ArrayMap();
    public final AtomicReference cachedValue = new AtomicReference();

    public final void register(Class dataClass, Class resourceClass, Class transcodeClass, ConversionPath converter) {
        // Any other code that reads or writes registry must lock the same map to see a consistent
        // state.
        synchronized (this.registry) {
            ArrayMap arrayMap = this.registry;
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (converter == null) {
                converter = DEFAULT_CONVERTER;
            }
            arrayMap.put(key, converter);
        }
    }
}
