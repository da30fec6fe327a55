package metrics;

import java.util.Map;

/**
 * The dropped-event counts read from the store: per log source the (reason, count) pairs, and
 * the total of all counts.
 */
public final class LogDropResult {
    public static final int DEFAULT_COUNT = 0;

    public final Map dropsBySource;
    public final long totalDropped;

    public LogDropResult(Map dropsBySource, long totalDropped) {
        this.dropsBySource = dropsBySource;
        this.totalDropped = totalDropped;
    }
}
