package app.splitting;

import app.splitter.Splitter;

/**
 * Guava's Splitter.Strategy (private in Guava): the iterator over the parts of a text for a
 * splitter.
 */
public interface SplitStrategy {
    SplittingIterator iterator(Splitter splitter, CharSequence toSplit);
}
