package app.ui.widgets;

/** Where a track list of the player's settings shows the track just chosen. */
public interface TrackListHost {
    void onTrackSelected(String label);
}
