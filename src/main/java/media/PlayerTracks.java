package media;

import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;

import collect.TrackGroupIterable;

/** The player's current tracks (media3 Tracks). */
public final class PlayerTracks {
    public final Tracks tracks;

    public PlayerTracks(Tracks tracks) {
        this.tracks = tracks;
    }

    /** The tracks' group list holder; the tracks hold their groups themselves. */
    public PlayerTracks getInfo() {
        return this;
    }

    /** A new one-pass walk over the track groups. */
    public TrackGroupIterable getGroups() {
        List<TrackGroupInfo> groups = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            groups.add(new TrackGroupInfo(group));
        }
        return new TrackGroupIterable(groups);
    }
}
