package media;

import androidx.media3.exoplayer.source.LoadEventInfo;

/** The load a media source event is about (media3 LoadEventInfo). */
public final class ResultSink {
    public final LoadEventInfo info;

    public ResultSink(LoadEventInfo info) {
        this.info = info;
    }
}
