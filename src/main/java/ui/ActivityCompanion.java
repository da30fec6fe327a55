package ui;

/**
 * The file player screen's companion (FileExoIJKPlayerActivity.companion, built as (18, 0) like the
 * other screens' shared helpers): it keeps the file player's playback state across instances;
 * the screen sets it back to 0 when it is destroyed.
 */
public final class ActivityCompanion {
    public final int kind;
    private int playbackState;

    /** The second argument is the shrunk class's unused variant number. */
    public ActivityCompanion(int kind, int variant) {
        this.kind = kind;
    }

    public void setPlaybackState(int state) {
        playbackState = state;
    }
}
