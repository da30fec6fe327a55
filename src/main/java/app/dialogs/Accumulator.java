package app.dialogs;

/** Sums counts handed to it (the dropped-event totals); kind tags the instance. */
public final class Accumulator {
    public final int kind;
    public long total;

    public Accumulator(int kind) {
        this.kind = kind;
    }

    public void add(long count) {
        total += count;
    }
}
