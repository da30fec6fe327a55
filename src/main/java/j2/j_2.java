package j2;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import m1.l0_2;

/**
 * media3's DefaultDrmSessionManagerProvider: {@code d} is the data source factory for DRM
 * licence requests, {@link #b} the DRM session manager for an item.
 */
public final class j_2 {
    public DataSource.Factory d;
    private final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    /** The media3 provider, set up with {@code d}. */
    public DefaultDrmSessionManagerProvider provider() {
        provider.setDrmHttpDataSourceFactory(d);
        return provider;
    }

    public DrmSessionManager b(l0_2 item) {
        return provider().get(item.item);
    }
}
