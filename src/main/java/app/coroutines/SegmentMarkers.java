package app.coroutines;

import kotlinx.coroutines.internal.Symbol;

/**
 * The marker a concurrent linked list of segments holds once it is closed (kotlinx.coroutines' CLOSED symbol).
 */
public final class SegmentMarkers {

    public static final Object CLOSED = new Symbol("CLOSED");

    private SegmentMarkers() {
    }
}
