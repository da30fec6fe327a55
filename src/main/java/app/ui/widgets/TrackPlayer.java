package app.ui.widgets;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

/**
 * The player as the settings popup changes its tracks: its track selection parameters under the
 * names the popup uses.
 */
public final class TrackPlayer extends ForwardingPlayer {
    public TrackPlayer(Player player) {
        super(player);
    }

    public TrackSelectionParameters getTrackParameters() {
        return getTrackSelectionParameters();
    }

    public void setTrackParameters(TrackSelectionParameters parameters) {
        setTrackSelectionParameters(parameters);
    }
}
