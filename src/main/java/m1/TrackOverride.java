package m1;

import androidx.media3.common.TrackSelectionOverride;

import java.util.List;

/** A media3 TrackSelectionOverride: plays only the given track indexes of one track group. */
public final class TrackOverride {
    public final TrackSelectionOverride override;

    public TrackOverride(TrackGroupRef group, List<Integer> trackIndices) {
        this.override = new TrackSelectionOverride(group.trackGroup, trackIndices);
    }
}
