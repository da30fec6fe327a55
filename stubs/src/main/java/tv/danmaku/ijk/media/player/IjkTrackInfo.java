/*
 * Builds each track from an Android MediaPlayer.TrackInfo, whereas ijkplayer's IjkTrackInfo reads
 * its native player's stream metadata. getInfoInline here gives the type, mime type and size or
 * sample rate, without the codec name and bit rate the library's line includes.
 */
package tv.danmaku.ijk.media.player;

import android.media.MediaFormat;
import android.media.MediaPlayer;

import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

/**
 * Stand-in for the IJK player library's track description, read from the Android MediaPlayer
 * track that IjkMediaPlayer plays with.
 */
public final class IjkTrackInfo implements ITrackInfo {
    private final MediaPlayer.TrackInfo trackInfo;

    public IjkTrackInfo(MediaPlayer.TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public IMediaFormat getFormat() {
        return new IjkMediaFormat(trackInfo.getFormat());
    }

    @Override
    public String getLanguage() {
        String language = trackInfo.getLanguage();
        return language == null || language.isEmpty() ? "und" : language;
    }

    @Override
    public int getTrackType() {
        return trackInfo.getTrackType();
    }

    /** One line such as "VIDEO, video/avc, 1280 x 720" or "AUDIO, audio/mp4a-latm, 48000 Hz". */
    @Override
    public String getInfoInline() {
        IjkMediaFormat format = (IjkMediaFormat) getFormat();
        StringBuilder out = new StringBuilder();
        switch (getTrackType()) {
            case MEDIA_TRACK_TYPE_VIDEO:
                out.append("VIDEO");
                appendPart(out, format.getString(MediaFormat.KEY_MIME));
                if (format.getInteger(MediaFormat.KEY_WIDTH) > 0) {
                    out.append(", ").append(format.getInteger(MediaFormat.KEY_WIDTH)).append(" x ")
                            .append(format.getInteger(MediaFormat.KEY_HEIGHT));
                }
                break;
            case MEDIA_TRACK_TYPE_AUDIO:
                out.append("AUDIO");
                appendPart(out, format.getString(MediaFormat.KEY_MIME));
                if (format.getInteger(MediaFormat.KEY_SAMPLE_RATE) > 0) {
                    out.append(", ").append(format.getInteger(MediaFormat.KEY_SAMPLE_RATE)).append(" Hz");
                }
                break;
            case MEDIA_TRACK_TYPE_TIMEDTEXT:
                out.append("TIMEDTEXT");
                appendPart(out, getLanguage());
                break;
            case MEDIA_TRACK_TYPE_SUBTITLE:
                out.append("SUBTITLE");
                break;
            default:
                out.append("UNKNOWN");
                break;
        }
        return out.toString();
    }

    private static void appendPart(StringBuilder out, String part) {
        if (part != null) {
            out.append(", ").append(part);
        }
    }
}
