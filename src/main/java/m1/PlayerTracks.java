/*
 * Wraps media3 Tracks and turns its groups into a list of TrackGroupInfo in the player's order.
 */
package m1;

import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;

/** The player's current tracks (media3 Tracks), group by group. */
public final class PlayerTracks {
    public final Tracks tracks;

    public PlayerTracks(Tracks tracks) {
        this.tracks = tracks;
    }

    public List<TrackGroupInfo> getGroups() {
        // Each call builds a new list, so changing it leaves the Tracks alone; empty tracks give
        // an empty list.
        List<TrackGroupInfo> groups = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            groups.add(new TrackGroupInfo(group));
        }
        return groups;
    }
}
