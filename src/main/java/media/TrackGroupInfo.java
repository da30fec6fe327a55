package media;

import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;

/** One group of the player's current tracks (media3 Tracks.Group). */
public final class TrackGroupInfo {
    public final Tracks.Group group;

    public TrackGroupInfo(Tracks.Group group) {
        this.group = group;
    }

    /** The group's track type (C.TRACK_TYPE_*). */
    public int getType() {
        return group.getType();
    }

    /** The media3 groups of {@code infos}, in order, as TrackSelectionView takes them. */
    public static List<Tracks.Group> groups(List<TrackGroupInfo> infos) {
        List<Tracks.Group> groups = new ArrayList<>();
        for (TrackGroupInfo info : infos) {
            groups.add(info.group);
        }
        return groups;
    }
}
