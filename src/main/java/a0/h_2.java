package a0;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * Makes the extractor a progressive media source reads with (an R8-merged lambda built as
 * {@code new h_2(factory, mode)}); mode 22, the player controls' only one, wraps an
 * ExtractorsFactory the way media3's ProgressiveMediaSource.Factory does.
 */
public final class h_2 implements ProgressiveMediaExtractor.Factory {
    public final Object factory;
    public final int mode;

    public h_2(Object factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) factory);
    }
}
