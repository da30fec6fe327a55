package collect;

import java.util.Iterator;

import media.TrackGroupInfo;

/** Walks the player's track groups once. */
public interface TrackGroupIterator extends Iterator<TrackGroupInfo> {
}
