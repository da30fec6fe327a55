package app.util3;

/**
 * The sleep time picked in the sleep timer dialog as its confirm button reads it when tapped (a
 * shared int cell, as Kotlin's Ref.IntRef): the minutes until the player closes.
 */
public final class SleepTime {
    public int minutes;
}
