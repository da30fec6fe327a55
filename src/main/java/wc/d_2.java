package wc;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's IntProgression under its shrunk name: {@code b} is {@code last}, the last element the progression
 * reaches from its start by its step without passing its end.
 */
public class d_2 {

    public final int b;

    public d_2(int start, int endInclusive, int step) {
        this.b = IntProgression.Companion.fromClosedRange(start, endInclusive, step).getLast();
    }
}
