package app.timing;

/**
 * A point in time as a number; ordered by value, so it can key a sorted map of due work.
 */
public class Timestamp implements Comparable<Timestamp> {
    public final double value;

    public Timestamp(double value) {
        this.value = value;
    }

    @Override
    public int compareTo(Timestamp other) {
        return Double.compare(value, other.value);
    }
}
