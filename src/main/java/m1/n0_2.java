package m1;

import androidx.media3.common.MediaMetadata;

/** media3 MediaMetadata, as the player listener receives it. */
public final class n0_2 {
    public final MediaMetadata metadata;

    public n0_2(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
