package app.synth;

/**
 * Mutable so the synthesis thread can update one shared instance in place.
 */
public final class TimeStamp {

    // Time in nanoseconds.
    public long nanos;

}
