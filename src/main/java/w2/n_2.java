package w2;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;
import java.util.Map;

import j2.j_2;

/**
 * media3's DefaultMediaSourceFactory: {@code b} is the data source factory, {@link #e} sets the
 * DRM provider, and {@code a} keeps the factory built for the current data source factory (its
 * maps are emptied when the data source factory changes).
 */
public final class n_2 {
    public final Context context;
    public DataSource.Factory b;
    public final Loader a = new Loader();
    private DrmSessionManagerProvider drmProvider;

    public n_2(Context context) {
        this.context = context;
    }

    public n_2 e(j_2 drmSessionManagerProvider) {
        this.drmProvider = drmSessionManagerProvider.provider();
        a.c.clear();
        return this;
    }

    /** The media3 DefaultMediaSourceFactory for the current settings. */
    public MediaSource.Factory factory() {
        DataSource.Factory dataSourceFactory = a.e != null ? a.e : b;
        Object built = a.c.get(dataSourceFactory);
        if (built == null) {
            DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(
                    dataSourceFactory != null ? dataSourceFactory : new DefaultDataSource.Factory(context));
            if (drmProvider != null) {
                factory.setDrmSessionManagerProvider(drmProvider);
            }
            a.b.put(dataSourceFactory, drmProvider);
            a.c.put(dataSourceFactory, factory);
            built = factory;
        }
        return (MediaSource.Factory) built;
    }

    /**
     * The factories made for one data source factory {@code e}: {@code b} the settings each was
     * made with, {@code c} the factories.
     */
    public static final class Loader {
        public DataSource.Factory e;
        public final Map<Object, Object> b = new HashMap<>();
        public final Map<Object, Object> c = new HashMap<>();
    }
}
