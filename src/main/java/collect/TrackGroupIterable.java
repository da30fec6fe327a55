package collect;

import java.util.Iterator;
import java.util.List;

import media.TrackGroupInfo;

/**
 * The player's track groups; it is its own iterator, so each instance is walked once (callers ask
 * the tracks for a new one for each walk).
 */
public final class TrackGroupIterable implements Iterable<TrackGroupInfo>, TrackGroupIterator {
    private final Iterator<TrackGroupInfo> groups;

    public TrackGroupIterable(List<TrackGroupInfo> groups) {
        this.groups = groups.iterator();
    }

    @Override
    public Iterator<TrackGroupInfo> iterator() {
        return this;
    }

    @Override
    public boolean hasNext() {
        return groups.hasNext();
    }

    @Override
    public TrackGroupInfo next() {
        return groups.next();
    }
}
