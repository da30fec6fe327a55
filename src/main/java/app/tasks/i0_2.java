package app.tasks;

import androidx.media3.exoplayer.ExoPlayer;

/** The app's ExoPlayer under its shortened member names: {@link #K()} releases, {@link #v()} the position. */
public class i0_2 extends ExoMediaPlayer {
    public i0_2(ExoPlayer exoPlayer) {
        super(exoPlayer);
    }

    /** Player.release. */
    public void K() {
        release();
    }

    /** Player.getCurrentPosition. */
    public long v() {
        return getCurrentPosition();
    }
}
