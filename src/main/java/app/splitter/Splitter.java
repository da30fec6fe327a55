package app.splitter;

/**
 * The splitter a split strategy produces its iterator for (Guava's Splitter as its strategies see
 * it; Guava keeps that view private). No member of it is called in the app.
 */
public final class Splitter {
}
