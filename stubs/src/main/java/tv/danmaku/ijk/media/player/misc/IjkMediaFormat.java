package tv.danmaku.ijk.media.player.misc;

import android.media.MediaFormat;

/**
 * Stand-in for the IJK player library's track format: reads the values of the Android
 * MediaFormat the playing engine reports for a track.
 */
public final class IjkMediaFormat implements IMediaFormat {
    public final MediaFormat mediaFormat;

    public IjkMediaFormat(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    @Override
    public String getString(String name) {
        return mediaFormat != null && mediaFormat.containsKey(name) ? mediaFormat.getString(name) : null;
    }

    @Override
    public int getInteger(String name) {
        return mediaFormat != null && mediaFormat.containsKey(name) ? mediaFormat.getInteger(name) : 0;
    }
}
