package m1;

import androidx.media3.common.TrackGroup;

/**
 * A media3 TrackGroup as the track dialogs hold it; {@code groupIndex} carries the group's track
 * type (C.TRACK_TYPE_*), the value the parameters builder enables or disables by.
 */
public final class TrackGroupRef {
    public final TrackGroup trackGroup;
    public final int groupIndex;

    public TrackGroupRef(TrackGroup trackGroup) {
        this.trackGroup = trackGroup;
        this.groupIndex = trackGroup.type;
    }
}
