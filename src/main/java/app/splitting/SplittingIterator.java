package app.splitting;

import app.splitter.Splitter;

/**
 * Guava's SplittingIterator as the app's merged strategies build it (private in Guava): the
 * strategy that made it, its splitter, the text and the strategy kind. No caller in the app reads
 * an iterator, so it holds what it was built from and nothing more.
 */
public final class SplittingIterator {
    public final SplitStrategy strategy;
    public final Splitter splitter;
    public final CharSequence toSplit;
    public final int kind;

    public SplittingIterator(SplitStrategy strategy, Splitter splitter, CharSequence toSplit, int kind) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.toSplit = toSplit;
        this.kind = kind;
    }
}
