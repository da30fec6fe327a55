package m1;

import androidx.media3.common.Tracks;

/** One group of the player's current tracks (media3 Tracks.Group) with its media track group. */
public final class TrackGroupInfo {
    public final Tracks.Group trackGroup;
    public final TrackGroupRef group;

    public TrackGroupInfo(Tracks.Group trackGroup) {
        this.trackGroup = trackGroup;
        this.group = new TrackGroupRef(trackGroup.getMediaTrackGroup());
    }
}
