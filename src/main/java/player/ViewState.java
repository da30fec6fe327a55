package player;

import androidx.media3.common.Timeline;

/** The player's timeline (media3 Timeline) as its listeners receive it. */
public final class ViewState {
    public final Timeline timeline;

    public ViewState(Timeline timeline) {
        this.timeline = timeline;
    }
}
