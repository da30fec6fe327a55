package app.jalmebex.ui;

/**
 * Implemented by the stream player activity: it hosts the autoplay dialog and hears where
 * playback stands.
 */
public interface PlayerEventListener extends PlayerHost {
    void onPositionChanged(long currentPositionMs, boolean isSeeking);
}
