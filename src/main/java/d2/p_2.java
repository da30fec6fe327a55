package d2;

import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Supplies a factory to the player builder, picked by {@code mode}: 0 the renderers factory
 * (with its extension renderer mode applied), 2 the media source factory.
 */
public final class p_2 {
    public final Object factory;
    public final int mode;

    public p_2(Object factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }

    public Object get() {
        if (mode == 0) {
            if (factory instanceof m_2) {
                m_2 renderers = (m_2) factory;
                renderers.setExtensionRendererMode(renderers.c);
            }
            return (RenderersFactory) factory;
        }
        if (factory instanceof w2.n_2) {
            return ((w2.n_2) factory).factory();
        }
        return (MediaSource.Factory) factory;
    }
}
