package tv.danmaku.ijk.media.player;

import android.graphics.Rect;

/** Stand-in for the IJK player library's timed-text cue: the cue's text and where it sits. */
public final class IjkTimedText {
    private final Rect bounds;
    private final String text;

    public IjkTimedText(Rect bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }

    public Rect getBounds() {
        return bounds;
    }

    public String getText() {
        return text;
    }
}
