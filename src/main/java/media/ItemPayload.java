package media;

import androidx.media3.exoplayer.source.MediaLoadData;

/** The data a media load event describes (media3 MediaLoadData). */
public final class ItemPayload {
    public final MediaLoadData data;

    public ItemPayload(MediaLoadData data) {
        this.data = data;
    }
}
