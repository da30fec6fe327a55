package player;

import androidx.media3.common.PlaybackParameters;

/** The player's playback parameters (media3 PlaybackParameters) as its listeners receive them. */
public final class NoticeEvent {
    public final PlaybackParameters parameters;

    public NoticeEvent(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
