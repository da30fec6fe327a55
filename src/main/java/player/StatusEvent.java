package player;

import androidx.media3.common.Timeline;

/** A media source's refreshed timeline (media3 Timeline). */
public final class StatusEvent {
    public final Timeline timeline;

    public StatusEvent(Timeline timeline) {
        this.timeline = timeline;
    }
}
