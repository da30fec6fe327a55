package app.coroutines;

/**
 * A segment of a concurrent linked list (kotlinx.coroutines' Segment) as this package names it.
 */
public abstract class SegmentNode {
}
