package d2;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

/**
 * media3's DefaultRenderersFactory; {@code c} is the extension renderer mode
 * (DefaultRenderersFactory.EXTENSION_RENDERER_MODE_*), applied when the player is built.
 */
public final class m_2 extends DefaultRenderersFactory {
    public int c = EXTENSION_RENDERER_MODE_OFF;

    public m_2(Context context) {
        super(context);
    }
}
