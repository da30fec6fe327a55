package app.priority;

/** A priority given as a level; a lower level comes first (1 high, 2 low). */
public final class PriorityLevel {
    public final int level;

    public PriorityLevel(int level) {
        this.level = level;
    }
}
