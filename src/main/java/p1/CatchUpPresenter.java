package p1;

import androidx.media3.common.util.TimestampAdjuster;

/** Turns MPEG-TS 90 kHz timestamps into playback times (media3's TimestampAdjuster). */
public final class CatchUpPresenter {
    public final TimestampAdjuster adjuster;

    public CatchUpPresenter(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    public long adjustTsTimestamp(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
