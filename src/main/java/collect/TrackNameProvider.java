package collect;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

import java.util.HashMap;
import java.util.Map;

/** The track selection overrides of the player's parameters (media3 TrackSelectionParameters.overrides), by track group. */
public final class TrackNameProvider extends HashMap<TrackGroup, TrackSelectionOverride> {
    public TrackNameProvider(Map<TrackGroup, TrackSelectionOverride> overrides) {
        super(overrides);
    }
}
